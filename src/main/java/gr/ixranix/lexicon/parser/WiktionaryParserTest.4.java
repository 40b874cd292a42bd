package gr.ixranix.lexicon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Test;

/**
 * Each test parses one headword and checks the resulting Word field by field: the word, its
 * pronunciations, its parts of speech in order, and each meaning's HTML text and examples. The
 * expected strings are exact HTML fragments, so any change in which markup the parser keeps or
 * drops breaks these equality checks even when the visible text is the same.
 */
public class WiktionaryParserTest {

	@Test
	public void testWordSilence() {
		// A fresh parser is built in every test, so no test depends on state left behind by
		// another test's parse.
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		// If parse throws, the exception is only printed and word stays null.
		try {
			word = dictionaryParser.parse("silence");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This check turns a thrown parse exception into an assertion failure here, before the
		// getters below could throw a NullPointerException.
		assertTrue(word != null);
		assertEquals("silence", word.getWord());
		// Exactly one pronunciation is expected. Other tests expect zero, so a missing
		// pronunciation section must give an empty list, not null.
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈsaɪləns/", word.getPronunciations().get(0).getSound());
		// The file is compared as a bare file name, with no path or URL prefix.
		assertEquals("en-us-silence.ogg", word.getPronunciations().get(0).getFile());

		// Parts of speech are indexed by position, so they must stay in the order they are parsed.
		// The noun, verb and interjection must sit at indices 0, 1 and 2.
		assertEquals(3, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		// The meaning count is checked before any get(i), so a short list fails on the count
		// rather than with an IndexOutOfBoundsException.
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A meaning keeps its enclosing li element and its inner anchors, with relative /wiki/
		// links and title attributes left as they are.
		assertEquals("<li>The lack of any <a href=\"/wiki/sound\" title=\"sound\">sound</a>.</li>", meanings.get(0).getMeaning());
		// Examples are stored apart from the meaning text. Each is an i element, with the headword
		// kept in b tags.
		assertEquals("<i>When the <a href=\"/wiki/motor#English\" title=\"motor\">motor</a> stopped, the <b>silence</b> was almost deafening.</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<li>The act of refraining from speaking.</li>", meanings.get(1).getMeaning());
		assertEquals("<i>\"You have the right to <b>silence</b>,\" said the police officer.</i>", meanings.get(1).getExamples().get(0));
		assertEquals("<li>Form of meditative <a href=\"/wiki/worship\" title=\"worship\">worship</a> practiced by the Society of Friends" + " (<a href=\"/wiki/Quaker\" title=\"Quaker\">Quakers</a>); meeting for worship.</li>", meanings.get(2).getMeaning());
		assertEquals("<i>During <b>silence</b> a message came to me that there was that of God in every person.</i>", meanings.get(2).getExamples().get(0));

		// Part of Speech 2 : VERB
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(transitive) To make (someone or something) <a href=\"/wiki/silent\" title=\"silent\">silent</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>Can you <b>silence</b> the crowd, so we can start the show?</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<li>(transitive) To <a href=\"/wiki/suppress\" title=\"suppress\">suppress</a> <a href=\"/wiki/criticism\" title=\"criticism\">criticism</a>, etc.</li>", meanings.get(1).getMeaning());

		// One meaning can hold several examples, and their list order must follow the source
		// order: "critics" first, then "doubters".
		assertEquals("<i><b>Silence</b> the critics.</i>", meanings.get(1).getExamples().get(0));
		assertEquals("<i><b>Silence</b> the doubters.</i>", meanings.get(1).getExamples().get(1));
		// No example is asserted for this meaning, so its example list may be empty without
		// failing the test.
		assertEquals("<li>(molecular biology) To <a href=\"/wiki/block\" title=\"block\">block</a> <a href=\"/wiki/gene_expression\" title=\"gene expression\">gene expression</a>.</li>", meanings.get(2).getMeaning());

		// Part of Speech 3 : INTERJECTION
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Interjection", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// Parenthesised labels such as "(transitive)" stay inside the meaning text and are not
		// split into a separate field.
		assertEquals("<li>A common <a href=\"/wiki/imperative\" title=\"imperative\">imperative</a> instructing the addressed to remain <a href=\"/wiki/silent\" title=\"silent\">silent</a>.</li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordUnruffled() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("unruffled");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("unruffled", word.getWord());
		// This word is expected to have no pronunciation entries, which checks the empty-list
		// case.
		assertEquals(0, word.getPronunciations().size());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Only the first letter of the linked text is capitalised ("Calm" against title "calm").
		// The anchor text and title are compared separately, so they must not be normalised to
		// match.
		assertEquals("<li><a href=\"/wiki/calm\" title=\"calm\">Calm</a>, not <a href=\"/wiki/ruffled\" title=\"ruffled\">ruffled</a>, <a href=\"/wiki/serene\" title=\"serene\">serene</a>, at <a href=\"/wiki/peace\" title=\""
				+ "peace\">peace</a>, <a href=\"/wiki/unbothered\" title=\"unbothered\">unbothered</a>.</li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordFain() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("fain");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("fain", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		// The expected pronunciation includes a character written as a Unicode escape. The
		// parser's output must keep that exact code point.
		assertEquals("/fe\u0361ɪn/", word.getPronunciations().get(0).getSound());
		assertEquals("en-us-fain.ogg", word.getPronunciations().get(0).getFile());
		assertEquals(3, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(archaic) Well-pleased; <a href=\"/wiki/glad\" title=\"glad\">glad</a>; <a href=\"/wiki/apt\" title=\"apt\">apt</a>; <a href=\"/wiki/wont\" title=\"wont\">wont</a>; <a href=\"/wiki/fond\" "
				+ "title=\"fond\">fond</a>; <a href=\"/wiki/inclined\" title=\"inclined\">inclined</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>(archaic) <a href=\"/wiki/satisfied\" title=\"satisfied\">Satisfied</a>; <a href=\"/wiki/contented\" title=\"contented\">contented</a>.</li>", meanings.get(1).getMeaning());

		// Part of Speech 2 : ADVERB
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Adverb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(archaic) With <a href=\"/wiki/joy\" title=\"joy\">joy</a>; <a href=\"/wiki/gladly\" title=\"gladly\">gladly</a>.</li>", meanings.get(0).getMeaning());

		// Part of Speech 3 : VERB
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// This meaning ends without a final period. The text is compared verbatim, so no
		// punctuation may be added or trimmed.
		assertEquals("<li>(archaic) To be <a href=\"/wiki/delighted\" title=\"delighted\">delighted</a> or <a href=\"/wiki/glad\" title=\"glad\">glad</a>; to <a href=\"/wiki/rejoice\" title=\"rejoice\">" + "rejoice</a></li>",
				meanings.get(0).getMeaning());
		assertEquals("<li>(archaic) To <a href=\"/wiki/gladden\" title=\"gladden\">gladden</a></li>", meanings.get(1).getMeaning());
	}

	@Test
	public void testWordPalpable() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("palpable");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("palpable", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈpalpəbəl/", word.getPronunciations().get(0).getSound());
		assertEquals("en-us-palpable.ogg", word.getPronunciations().get(0).getFile());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>Capable of being <a href=\"/wiki/touch\" title=\"touch\">touched</a>, <a href=\"/wiki/felt\" title=\"felt\">felt</a> or <a href=\"/wiki/handle\" title=\"handle\">handled</a>; "
				+ "<a href=\"/wiki/touchable\" title=\"touchable\">touchable</a>, <a href=\"/wiki/tangible\" title=\"tangible\">tangible</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li><a href=\"/wiki/obvious\" title=\"obvious\">Obvious</a> or <a href=\"/wiki/easily\" title=\"easily\">easily</a> <a href=\"/wiki/perceived\" title=\"perceived\">perceived</a>; "
				+ "<a href=\"/wiki/noticeable\" title=\"noticeable\">noticeable</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>(<a href=\"/wiki/medicine\" title=\"medicine\">medicine</a>) That can be <a href=\"/wiki/detect\" title=\"detect\">detected</a> by <a href=\"/wiki/palpation\" title=\"palpation\">palpation</a>.</li>",
				meanings.get(2).getMeaning());
	}

	@Test
	public void testWordMilieus() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("milieus");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("milieus", word.getWord());
		assertEquals(0, word.getPronunciations().size());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// An inflected form is parsed as its own word with its own part of speech. The i element
		// keeps its class and lang attributes unchanged.
		assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/milieu#English\" title=\"milieu\">milieu</a></i></li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordImpasse() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("impasse");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("impasse", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		// The sound text is asserted but the file is not, so this test passes whether or not an
		// audio file is found.
		assertEquals("/ˈæmpɑːs/", word.getPronunciations().get(0).getSound());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>a <a href=\"/wiki/road\" title=\"road\">road</a> with no <a href=\"/wiki/exit\" title=\"exit\">exit</a>; a <a href=\"/wiki/cul-de-sac\" title=\"cul-de-sac\">cul-de-sac</a></li>",
				meanings.get(0).getMeaning());
		assertEquals("<li>a <a href=\"/wiki/deadlock\" title=\"deadlock\">deadlock</a> or <a href=\"/wiki/stalemate\" title=\"stalemate\">stalemate</a> <a href=\"/wiki/situation\" title=\"situation\">"
				+ "situation</a> in which no <a href=\"/wiki/progress\" title=\"progress\">progress</a> can be made</li>", meanings.get(1).getMeaning());
	}

	@Test
	public void testWordRampant() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("rampant");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("rampant", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		// The dots between syllables are part of the expected sound string and must not be
		// removed.
		assertEquals("/ˈɹæm.pənt/", word.getPronunciations().get(0).getSound());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// Five meanings are expected in source order. A label such as "(originally)" stays at the
		// start of its own meaning.
		assertEquals(meanings.size(), 5);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(originally) <a href=\"/wiki/rearing\" title=\"rearing\">Rearing</a> on both hind legs with the <a href=\"/wiki/foreleg\" title=\"foreleg\">forelegs</a> extended.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>(heraldry) <a href=\"/wiki/rearing\" title=\"rearing\">Rearing</a> on its <a href=\"/wiki/hind\" title=\"hind\">hind</a> <a href=\"/wiki/leg\" title=\"leg\">leg</a>(s), with a foreleg "
				+ "raised and in <a href=\"/wiki/profile\" title=\"profile\">profile</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>(<a href=\"/wiki/architecture\" title=\"architecture\">architecture</a>) <a href=\"/wiki/tilted\" title=\"tilted\">Tilted</a>, said of an <a href=\"/wiki/arch\" title=\"arch\">arch</a> "
				+ "with one <a href=\"/wiki/side\" title=\"side\">side</a> <a href=\"/wiki/higher\" title=\"higher\">higher</a> than the <a href=\"/wiki/other\" title=\"other\">other</a>, " + "or a <a href=\"/wiki/vault\" "
				+ "title=\"vault\">vault</a> whose two <a href=\"/wiki/abutment\" title=\"abutment\">abutments</a> are located on an inclined plane.</li>", meanings.get(2).getMeaning());
		assertEquals("<li><a href=\"/wiki/unrestrained\" title=\"unrestrained\">Unrestrained</a> or <a href=\"/wiki/unchecked\" title=\"unchecked\">unchecked</a>, usually in a negative manner.</li>",
				meanings.get(3).getMeaning());
		assertEquals("<li><a href=\"/wiki/rife\" title=\"rife\">Rife</a>, or <a href=\"/wiki/occurring\" title=\"occurring\">occurring</a> <a href=\"/wiki/widely\" title=\"widely\">widely</a>, "
				+ "<a href=\"/wiki/frequently\" title=\"frequently\">frequently</a> or <a href=\"/wiki/menacing\" " + "title=\"menacing\">menacingly</a>.</li>", meanings.get(4).getMeaning());
	}

	@Test
	public void testWordSubsistence() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("subsistence");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("subsistence", word.getWord());
		assertEquals(0, word.getPronunciations().size());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 4);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>Real <a href=\"/wiki/being\" title=\"being\">being</a>; <a href=\"/wiki/existence\" title=\"existence\">existence</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li><a href=\"/wiki/inherency\" title=\"inherency\">Inherency</a>; as, the subsistence of qualities in bodies.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>something (food, water, money, etc.) that is required to stay alive.</li>", meanings.get(2).getMeaning());
		assertEquals("<li>(<a href=\"/wiki/theology\" title=\"theology\">theology</a>) <a href=\"/wiki/embodiment\" title=\"embodiment\">embodiment</a> or <a href=\"/wiki/personification\" title=\""
				+ "personification\">personification</a> or <a href=\"/wiki/hypostasis\" title=\"hypostasis\">hypostasis</a> of an underlying principle or quality.</li>", meanings.get(3).getMeaning());
	}

	@Test
	public void testWordAntimony() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			word = dictionaryParser.parse("antimony");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("antimony", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈæn.tɪ.mə.niː/", word.getPronunciations().get(0).getSound());
		// The sound is present but no audio file is, so a pronunciation may exist with a null file
		// rather than an empty string.
		assertNull(word.getPronunciations().get(0).getFile());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Nested markup inside a meaning, an i element holding an anchor with lang and xml:lang
		// attributes, must come through with every attribute in its original order.
		assertEquals("<li>A <a href=\"/wiki/chemical_element\" title=\"chemical element\">chemical element</a> (<i>symbol</i> Sb) with an <a href=\"/wiki/atomic_number\" title=\"atomic number\">atomic number</a> of 51."
				+ " The symbol is derived from Latin <i class=\"Latn mention\" lang=\"la\" xml:lang=\"la\"><a href=\"/wiki/stibium#Latin\" title=\"stibium\">stibium</a></i>.</li>", meanings.get(0).getMeaning());
		// This meaning has no closing period, and its text is expected exactly as shown.
		assertEquals("<li>The alloy <a href=\"/wiki/stibnite\" title=\"stibnite\">stibnite</a></li>", meanings.get(1).getMeaning());
	}
}
