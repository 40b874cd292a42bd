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
 * Each test parses one headword and checks the resulting Word field by field. It covers the word
 * itself, its pronunciations, its parts of speech in order, their meanings and, where present,
 * their examples. All expected text is matched exactly against the parser's output.
 */
public class WiktionaryParserTest {

	@Test
	public void testWordStratagem() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		// An exception from parse is only printed, and word stays null. The assertTrue that
		// follows then fails, so a parse error shows up as an assertion failure with its stack
		// trace printed above it.
		try {
			word = parser.parse("stratagem");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("stratagem", word.getWord());
		
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈstɹæt.ə.dʒəm/", word.getPronunciations().get(0).getSound());
		// This word has one pronunciation but no audio. The file is expected to be null, not an
		// empty string.
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(1, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Meaning text is compared as an exact string. It keeps the outer <li> element and the
		// inner anchors with their relative /wiki/ hrefs, titles and class attributes. Any change
		// in markup, attribute order or spacing in the parser output breaks this.
		assertEquals("<li>A <a href=\"/wiki/tactic\" title=\"tactic\">tactic</a> or <a href=\"/wiki/artifice\" title=\"artifice\">artifice</a> designed to gain the <a href=\"/wiki/upper_hand\" title=\"upper hand\" class=\"mw-redirect\">upper hand</a>, especially one involving <a href=\"/wiki/underhanded\" title=\"underhanded\">underhanded</a> dealings or <a href=\"/wiki/deception\" title=\"deception\">deception</a>.</li>", meanings.get(0).getMeaning());
	}
	
	@Test
	public void testWordConvergent() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		try {
			word = parser.parse("convergent");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("convergent", word.getWord());
		
		// Parts of speech keep their order of appearance, with Adjective at index 0 and Noun at
		// index 1.
		assertEquals(2, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 2);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>That <a href=\"/wiki/converge\" title=\"converge\">converges</a> or <a href=\"/wiki/focus\" title=\"focus\">focuses</a></li>", meanings.get(0).getMeaning());
		assertEquals("<li>(analysis, <a href=\"/wiki/topology\" title=\"topology\">topology</a>) Of a sequence in a <a href=\"/wiki/metric_space\" title=\"metric space\">metric space</a> or a <a href=\"/wiki/topological_space\" title=\"topological space\">topological space</a>; having a (<a href=\"/wiki/finite\" title=\"finite\">finite</a>, <a href=\"/wiki/proper\" title=\"proper\">proper</a>) <a href=\"/wiki/limit\" title=\"limit\">limit</a>.</li>", meanings.get(1).getMeaning());
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) the <a href=\"/wiki/rational_number\" title=\"rational number\">rational number</a> obtained when a <a href=\"/wiki/continued_fraction\" title=\"continued fraction\">continued fraction</a> has been <a href=\"/wiki/terminated\" title=\"terminated\">terminated</a> after a <a href=\"/wiki/finite\" title=\"finite\">finite</a> number of <a href=\"/wiki/term\" title=\"term\">terms</a></li>", meanings.get(0).getMeaning());
	}

	@Test
	public void testWordPulverize() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		try {
			word = parser.parse("pulverize");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("pulverize", word.getWord());

		assertEquals(1, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// The class and lang attributes on the <i> mention and the #English fragment in the href
		// are kept as they are.
		assertEquals("<li>(<a href=\"/wiki/American_spelling\" title=\"American spelling\">American</a>) Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/pulverise#English\" title=\"pulverise\">pulverise</a></i></li>", meanings.get(0).getMeaning());
	}
	
	@Test
	public void testWordPalaver() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		try {
			word = parser.parse("palaver");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("palaver", word.getWord());
		
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/pəˈlɑː.və(ɹ)/", word.getPronunciations().get(0).getSound());
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(2, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 4);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(Africa) A <a href=\"/wiki/village\" title=\"village\">village</a> <a href=\"/wiki/council\" title=\"council\">council</a> <a href=\"/wiki/meeting\" title=\"meeting\">meeting</a>, a <a href=\"/wiki/folkmoot\" title=\"folkmoot\">folkmoot</a></li>", meanings.get(0).getMeaning());
		assertEquals("<li><a href=\"/wiki/talk\" title=\"talk\">Talk</a>, especially <a href=\"/wiki/unnecessary\" title=\"unnecessary\">unnecessary</a> talk, <a href=\"/wiki/fuss\" title=\"fuss\">fuss</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>A <a href=\"/wiki/meeting\" title=\"meeting\">meeting</a> at which there is much talk; a <a href=\"/wiki/debate\" title=\"debate\">debate</a>, a <a href=\"/wiki/moot\" title=\"moot\">moot</a>.</li>", meanings.get(2).getMeaning());
		assertEquals("<li>(informal) <a href=\"/wiki/disagreement\" title=\"disagreement\">Disagreement</a></li>", meanings.get(3).getMeaning());
		// Examples are held apart from the meaning, so the meaning string above carries no example
		// text. The example keeps its <i> wrapper and the headword in <b>.
		assertEquals("<i>I have no <b>palaver</b> with him.</i>", meanings.get(3).getExamples().get(0));
		
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>To <a href=\"/wiki/discuss\" title=\"discuss\">discuss</a> with much talk.</li>", meanings.get(0).getMeaning());
	}
	
	@Test
	public void testWordOr() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		try {
			word = parser.parse("or");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		assertTrue(word != null);
		assertEquals("or", word.getWord());
		
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ɔː(ɹ)/", word.getPronunciations().get(0).getSound());
		// The file value is only the file name, with no path or link in front of it.
		assertEquals("en-us-or.ogg", word.getPronunciations().get(0).getFile());
		
		// Parts of speech are indexed in the order checked below: Conjunction, Noun, Adjective,
		// Adverb, Preposition. Each index is tied to that order.
		assertEquals(5, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 5);
		assertEquals("Conjunction", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>Connects at least two alternative <a href=\"/wiki/word\" title=\"word\">words</a>, <a href=\"/wiki/phrase\" title=\"phrase\">phrases</a>, <a href=\"/wiki/clause\" title=\"clause\">clauses</a>, <a href=\"/wiki/sentences\" title=\"sentences\">sentences</a>, <a href=\"/wiki/etc.\" title=\"etc.\">etc.</a> each of which could make a passage <a href=\"/wiki/true\" title=\"true\">true</a>. In <a href=\"/wiki/English\" title=\"English\">English</a>, this is the \"<a href=\"/wiki/inclusive_or\" title=\"inclusive or\">inclusive or</a>.\" The \"<a href=\"/wiki/exclusive_or\" title=\"exclusive or\">exclusive or</a>\" is formed by \"<a href=\"/wiki/either\" title=\"either\">either</a> […] or\".</li>", meanings.get(0).getMeaning());
		assertEquals("<li>Logical union of two <a href=\"/wiki/set\" title=\"set\">sets</a> of values. There are two forms, an <a href=\"/wiki/exclusive_or\" title=\"exclusive or\">exclusive or</a> and an <a href=\"/wiki/inclusive_or\" title=\"inclusive or\">inclusive or</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>Counts the elements before and after as two possibilities.</li>", meanings.get(2).getMeaning());
		assertEquals("<li><a href=\"/wiki/otherwise\" title=\"otherwise\">Otherwise</a>; a consequence of the condition that the previous is false</li>", meanings.get(3).getMeaning());
		assertEquals("<i>It's raining! Come inside <b>or</b> you'll catch a cold!</i>", meanings.get(3).getExamples().get(0));
		assertEquals("<li>Connects two equivalent names.</li>", meanings.get(4).getMeaning());
		assertEquals("<i>the country <a href=\"/wiki/Myanmar#English\" title=\"Myanmar\">Myanmar</a> or <a href=\"/wiki/Burma#English\" title=\"Burma\">Burma</a></i>", meanings.get(4).getExamples().get(0));
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/heraldry\" title=\"heraldry\">heraldry</a>) The gold or yellow <a href=\"/wiki/tincture\" title=\"tincture\">tincture</a> on a <a href=\"/wiki/coat_of_arms\" title=\"coat of arms\">coat of arms</a>.</li>", meanings.get(0).getMeaning());
		// A quotation example is one string holding the bold year, the quoted text and the
		// attribution after a dash. The list keeps source order: index 0 is the 1909 quote and
		// index 1 the 1889 one.
		assertEquals("<b>1909</b>, The metals are gold and silver, these being termed \"<b>or</b>\" and \"argent\". — Arthur Charles Fox-Davies, <i>A Complete Guide to Heraldry</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<b>1889</b>, In engraving, \"<b>Or</b>\" is expressed by dots. — Charles Norton Elvin, <i>A Dictionary of Heraldry</i>", meanings.get(0).getExamples().get(1));
		
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Adjective", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/heraldry\" title=\"heraldry\">heraldry</a>) Of gold or yellow <a href=\"/wiki/tincture\" title=\"tincture\">tincture</a> on a coat of arms.</li>", meanings.get(0).getMeaning());
		
		meanings = word.getPartsOfSpeech().get(3).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Adverb", word.getPartsOfSpeech().get(3).getPartOfSpeech());
		assertEquals("<li>(obsolete) <a href=\"/wiki/early\" title=\"early\">Early</a> (on).</li>", meanings.get(0).getMeaning());
		assertEquals("<li>(obsolete) <a href=\"/wiki/earlier\" title=\"earlier\">Earlier</a>, <a href=\"/wiki/previously\" title=\"previously\">previously</a>.</li>", meanings.get(1).getMeaning());
		
		meanings = word.getPartsOfSpeech().get(4).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Preposition", word.getPartsOfSpeech().get(4).getPartOfSpeech());
		// The doubled spaces inside the parentheses belong to the expected value. A parser that
		// collapsed runs of whitespace would fail this assertion.
		assertEquals("<li>(now  archaic  or  dialect) <a href=\"/wiki/before\" title=\"before\">Before</a>; <a href=\"/wiki/ere\" title=\"ere\">ere</a>.</li>", meanings.get(0).getMeaning());
	}
}
