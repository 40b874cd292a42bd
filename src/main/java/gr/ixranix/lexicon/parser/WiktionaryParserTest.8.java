package gr.ixranix.lexicon.parser;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks the parsed structure of several entries against exact expected values. Every meaning and
 * example is compared as a raw HTML fragment, so any change in markup, attribute order or
 * whitespace in what the parser reads or returns makes these assertions fail.
 */
public class WiktionaryParserTest {

	@Test
	public void testWordThese(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		// Exceptions from parse are printed rather than rethrown, so a parse failure shows up as
		// the null check below failing, not as the exception itself.
		try {
			word = parser.parse("these");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Guards the later calls, which would otherwise throw NullPointerException when parse
		// failed.
		Assert.assertTrue(word != null);
		Assert.assertEquals("these", word.getWord());
		// The entry must yield exactly one pronunciation; any extra one found by the parser
		// changes this count.
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		// Parts of speech are read by index, so the parser must keep them in the order they appear
		// in the entry, here Determiner before Pronoun.
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Determiner", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// The meaning keeps its enclosing li tag and its inner links with relative hrefs; nothing
		// is stripped or rewritten.
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/this#English\" title=\"this\">this</a></i></li>", meanings.get(0).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Pronoun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// Both parts of speech carry the same definition text, and each holds its own entry in its
		// own meanings list.
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/this#English\" title=\"this\">this</a></i></li>", meanings.get(0).getMeaning());

	}

	@Test
	public void testWordFilms(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("films");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("films", word.getWord());
		// An entry without pronunciations must give an empty list rather than null, since size()
		// is called on it.
		Assert.assertEquals(0, word.getPronunciations().size());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/film#English\" title=\"film\">film</a></i></li>", meanings.get(0).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// Text outside the link, such as the trailing period, stays part of the fragment.
		Assert.assertEquals("<li>third-person singular simple present indicative form of <a href=\"/wiki/film#English\" title=\"film\">film</a>.</li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordPout(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("pout");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("pout", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		// The sound is kept with its enclosing slashes.
		Assert.assertEquals("/paʊt/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(3, meanings.size());
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>One's facial <a href=\"/wiki/expression\" title=\"expression\">expression</a> when pouting.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>A <a href=\"/wiki/fit\" title=\"fit\">fit</a> of <a href=\"/wiki/sulk\" title=\"sulk\">sulking</a> or <a href=\"/wiki/sullenness\" title=\"sullenness\">sullenness</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals("<li>Alternative form of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/poult#English\" title=\"poult\">poult</a></i></li>", meanings.get(2).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(4, meanings.size());
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>(intransitive) To push out one's <a href=\"/wiki/lips\" title=\"lips\">lips</a>.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>(intransitive) To be or <a href=\"/wiki/pretend\" title=\"pretend\">pretend</a> to be <a href=\"/wiki/ill-tempered\" title=\"ill-tempered\">ill-tempered</a>; to <a href=\"/wiki/sulk\" title=\"sulk\">sulk</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals("<li>(transitive) To <a href=\"/wiki/say\" title=\"say\">say</a> while pouting.</li>", meanings.get(2).getMeaning());
	}

	@Test
	public void testWordTrite(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("trite");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("trite", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals("/traɪt/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>Worn out; <a href=\"/wiki/hackneyed\" title=\"hackneyed\">hackneyed</a>; used so many times that it is no longer <a href=\"/wiki/interesting\" title=\"interesting\">interesting</a> or <a href=\"/wiki/effective\" title=\"effective\">effective</a> (often in reference to a word or phrase).</li>", meanings.get(0).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(1, meanings.size());
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>A <a href=\"/wiki/denomination\" title=\"denomination\">denomination</a> of <a href=\"/wiki/coinage\" title=\"coinage\">coinage</a> in ancient Greece equivalent to one third of a <a href=\"/wiki/stater\" title=\"stater\">stater</a>.</li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordTaut(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("taut");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("taut", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals("/tɔːt/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 3);
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li><a href=\"/wiki/tight\" title=\"tight\">Tight</a>; under <a href=\"/wiki/tension\" title=\"tension\">tension</a>, as in a <a href=\"/wiki/rope\" title=\"rope\">rope</a> or <a href=\"/wiki/bow\" title=\"bow\">bow</a> string.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>Experiencing <a href=\"/wiki/stress\" title=\"stress\">stress</a> or <a href=\"/wiki/anxiety\" title=\"anxiety\">anxiety</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals("<li>Containing only <a href=\"/wiki/relevant\" title=\"relevant\">relevant</a> parts, <a href=\"/wiki/brief\" title=\"brief\">brief</a> and <a href=\"/wiki/controlled\" title=\"controlled\">controlled</a>.</li>", meanings.get(2).getMeaning());
	}

	@Test
	public void testWordChartreuse(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("chartreuse");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("chartreuse", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		// A square-bracketed transcription is kept as is, brackets included, so the parser must
		// not expect slashes only.
		Assert.assertEquals("[ʃɑːˈtɹɜːz]", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 2);
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>A <a href=\"/wiki/yellow\" title=\"yellow\">yellow</a> or <a href=\"/wiki/green\" title=\"green\">green</a> <a href=\"/wiki/liqueur\" title=\"liqueur\">liqueur</a> made by <a href=\"/wiki/Carthusian\" title=\"Carthusian\">Carthusian</a> <a href=\"/wiki/monk\" title=\"monk\">monks</a>.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>A <a href=\"/wiki/green\" title=\"green\">greenish</a> <a href=\"/wiki/yellow\" title=\"yellow\">yellow</a> <a href=\"/wiki/colour\" title=\"colour\">colour</a>.</li>", meanings.get(1).getMeaning());
		// Examples are whole HTML fragments and need not be sentences; this one is a table.
		// Examples keep their order, green at index 0 and yellow at index 1.
		Assert.assertEquals("<table><tr><td>green chartreuse colour: &#160;</td><td style=\"background-color: #7FFF00; width: 80px;\">&#160;</td></tr></table>", meanings.get(1).getExamples().get(0));
		Assert.assertEquals("<table><tr><td>yellow chartreuse colour: &#160;</td><td style=\"background-color: #DFFF00; width: 80px;\">&#160;</td></tr></table>", meanings.get(1).getExamples().get(1));

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>of a bright yellowish-green colour.</li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordSimilarly(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("similarly");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("similarly", word.getWord());
		Assert.assertEquals(0, word.getPronunciations().size());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 2);
		Assert.assertEquals("Adverb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>(manner) In a like <a href=\"/wiki/style\" title=\"style\">style</a> or <a href=\"/wiki/manner\" title=\"manner\">manner</a>.</li>", meanings.get(0).getMeaning());
		// Example fragments keep only the italic element with the headword in bold, without list
		// markup around them.
		Assert.assertEquals("<i>The sisters dressed <b>similarly</b>.</i>", meanings.get(0).getExamples().get(0));
		Assert.assertEquals("<li>(conjunctive) Used to link similar items</li>", meanings.get(1).getMeaning());
	}

	@Test
	public void testWordAbjectly(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("abjectly");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("abjectly", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		// The escapes must match the parser's output code point for code point; a differently
		// composed or ordered sequence with the same look would not compare equal.
		Assert.assertEquals("/ab\u02c8d\u0361\u0292\u025bkt.li/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Adverb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Citation superscripts inside the definition stay in the meaning, including the in-page
		// anchor link.
		Assert.assertEquals("<li>With great <a href=\"/wiki/shame\" title=\"shame\">shame</a>, <a href=\"/wiki/desperately\" title=\"desperately\">desperately</a>; in an <a href=\"/wiki/abject\" title=\"abject\">abject</a> fashion. [First attested around 1350 to 1470.]<sup id=\"cite_ref-SOED_1-0\" class=\"reference\"><a href=\"#cite_note-SOED-1\">[1]</a></sup></li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<i>I <b>abjectly</b> apologise for the damage I have done.</i>", meanings.get(0).getExamples().get(0));
	}

	@Test
	public void testWordCustom(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("custom");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("custom", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals("/ˈkʌstəm/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(3, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(5, meanings.size());
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>Frequent <a href=\"/wiki/repetition\" title=\"repetition\">repetition</a> of the same <a href=\"/wiki/behavior\" title=\"behavior\">behavior</a>; way of behavior common to many; <a href=\"/wiki/ordinary\" title=\"ordinary\">ordinary</a> manner; <a href=\"/wiki/habitual\" title=\"habitual\">habitual</a> <a href=\"/wiki/practice\" title=\"practice\">practice</a>; <a href=\"/wiki/usage\" title=\"usage\">usage</a>; method of doing, living or behaving.</li>", meanings.get(0).getMeaning());
		// A meaning without examples must give an empty list, not null.
		Assert.assertEquals(0, meanings.get(0).getExamples().size());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(2, meanings.size());
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>Created under particular specifications, specially to fit one's needs: <a href=\"/wiki/specialized\" title=\"specialized\">specialized</a>, unique, <a href=\"/wiki/custom-made\" title=\"custom-made\">custom-made</a></li>", meanings.get(0).getMeaning());
		// Each meaning holds its own examples; here each adjective sense has exactly one.
		Assert.assertEquals(1, meanings.get(0).getExamples().size());
		Assert.assertEquals("<i>My feet are as big as powerboats, so I need <b>custom</b> shoes.</i>", meanings.get(0).getExamples().get(0));
		Assert.assertEquals("<li>Own, personal, not standard or premade</li>", meanings.get(1).getMeaning());
		Assert.assertEquals(1, meanings.get(1).getExamples().size());
		Assert.assertEquals("<i>We can embroider a wide range of ready designs or a <b>custom</b> logo.</i>", meanings.get(1).getExamples().get(0));

		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		Assert.assertEquals(4, meanings.size());
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		Assert.assertEquals("<li>(obsolete, transitive) To make familiar; to <a href=\"/wiki/accustom\" title=\"accustom\">accustom</a>.</li>", meanings.get(0).getMeaning());
		// None of the four verb senses may pick up examples from a neighbouring sense.
		Assert.assertEquals(0, meanings.get(0).getExamples().size());
		Assert.assertEquals("<li>(obsolete, transitive) To supply with <a href=\"/wiki/customers\" title=\"customers\">customers</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals(0, meanings.get(1).getExamples().size());
		Assert.assertEquals("<li>(obsolete, transitive) To pay the customs of.</li>", meanings.get(2).getMeaning());
		Assert.assertEquals(0, meanings.get(2).getExamples().size());
		Assert.assertEquals("<li>(obsolete, intransitive) To have a custom.</li>", meanings.get(3).getMeaning());
		Assert.assertEquals(0, meanings.get(3).getExamples().size());
	}
}
