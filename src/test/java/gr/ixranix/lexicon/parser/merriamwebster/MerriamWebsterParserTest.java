/*
 * Checks MerriamWebsterParser end to end by parsing five fixed words and asserting the exact
 * structure of each returned Word. The checks cover the headword, its pronunciation list, and an
 * ordered list of parts of speech whose meanings and examples must match character for character.
 * Each test builds its own parser and indexes the lists directly, so a missing entry fails with an
 * index error rather than an assertion message. Expected strings keep the parser's raw output,
 * including trailing spaces, <i> markup and (transitive verb) style prefixes, so any change to
 * text cleanup in the parser shows up here as failures.
 */
package gr.ixranix.lexicon.parser.merriamwebster;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.Parser;

import org.junit.Assert;
import org.junit.Test;

public class MerriamWebsterParserTest {

	@Test
	public void testWordLink() {
		// Declared through the Parser interface, so these tests cover only what parse exposes.
		Parser parser = new MerriamWebsterParser();
		Word word = null;
		// If parse throws, the test fails with the parse error as its cause.
		try {
			word = parser.parse("link");
		} catch (Exception e) {
			e.printStackTrace();
			throw new AssertionError(e);
		}
		Assert.assertTrue("link".equals(word.getWord()));
		// Four entries rather than two: the noun and verb homographs each count as a separate part
		// of speech, in the expected order noun, verb, noun, verb.
		Assert.assertEquals(4, word.getPartsOfSpeech().size());
		// Only the first pronunciation is checked, and the stress mark is part of the expected
		// sound string.
		Assert.assertEquals("ˈliŋk", word.getPronunciations().get(0).getSound());

		Assert.assertEquals("noun", word.getPartsOfSpeech().get(0)
				.getPartOfSpeech());
		Assert.assertEquals("a single ring or division of a chain",
				word.getPartsOfSpeech().get(0).getMeanings().get(0)
						.getMeaning());
		Assert.assertEquals(
				"one of the standardized divisions of a surveyor's chain that is 7.92 inches (20.1 centimeters) long and serves as a measure of length",
				word.getPartsOfSpeech().get(0).getMeanings().get(1)
						.getMeaning());
		Assert.assertEquals("cuff link", word.getPartsOfSpeech().get(0)
				.getMeanings().get(2).getMeaning());
		// The trailing space is part of the expected value, so trimming meanings in the parser
		// would break this and several similar assertions below.
		Assert.assertEquals("bond ", word.getPartsOfSpeech().get(0)
				.getMeanings().get(3).getMeaning());
		Assert.assertEquals(
				"an intermediate rod or piece for transmitting force or motion; especially a short connecting rod with a hole or pin at each end",
				word.getPartsOfSpeech().get(0).getMeanings().get(4)
						.getMeaning());
		Assert.assertEquals("the fusible member of an electrical fuse ", word
				.getPartsOfSpeech().get(0).getMeanings().get(5).getMeaning());
		Assert.assertEquals("a segment of sausage in a chain", word
				.getPartsOfSpeech().get(0).getMeanings().get(6).getMeaning());
		Assert.assertEquals("a connecting element or factor ", word
				.getPartsOfSpeech().get(0).getMeanings().get(7).getMeaning());
		// Examples attach to the meaning they illustrate (index 7 here) and keep <i> tags around
		// the headword.
		Assert.assertEquals("found a <i>link</i> between smoking and cancer",
				word.getPartsOfSpeech().get(0).getMeanings().get(7)
						.getExamples().get(0));
		Assert.assertEquals("a unit in a communication system", word
				.getPartsOfSpeech().get(0).getMeanings().get(8).getMeaning());
		Assert.assertEquals(
				"an identifier attached to an element (as an index term) in a system in order to indicate or permit connection with other similarly identified elements ; especially one (as a hyperlink) in a computer file",
				word.getPartsOfSpeech().get(0).getMeanings().get(9)
						.getMeaning());

		Assert.assertEquals("verb", word.getPartsOfSpeech().get(1)
				.getPartOfSpeech());
		// Verb meanings carry their transitivity as a bracketed prefix ahead of the definition
		// text.
		Assert.assertEquals(
				"(transitive verb) to couple or connect by or as if by a link",
				word.getPartsOfSpeech().get(1).getMeanings().get(0)
						.getMeaning());
		Assert.assertEquals(
				"(intransitive verb) to become connected by or as if by a link -often used with <i>up</i>",
				word.getPartsOfSpeech().get(1).getMeanings().get(1)
						.getMeaning());
		// The inflected form is expected as two adjacent <i> runs, stem then ending, not as one
		// merged tag.
		Assert.assertEquals(
				"the band <i>link</i><i>ed</i> up with a new record label",
				word.getPartsOfSpeech().get(1).getMeanings().get(1)
						.getExamples().get(0));

		Assert.assertEquals("noun", word.getPartsOfSpeech().get(2)
				.getPartOfSpeech());
		Assert.assertEquals(
				"a torch formerly used to light a person's way through the streets",
				word.getPartsOfSpeech().get(2).getMeanings().get(0)
						.getMeaning());

		Assert.assertEquals("verb", word.getPartsOfSpeech().get(3)
				.getPartOfSpeech());
		// Labels such as (Scottish) follow the transitivity prefix in the same string.
		Assert.assertEquals("(intransitive verb) (Scottish) to skip smartly along", word.getPartsOfSpeech().get(3)
				.getMeanings().get(0).getMeaning());
	}
	
	@Test
	public void testWordTrance() {
		Parser parser = new MerriamWebsterParser();
		Word word = null;
		try {
			word = parser.parse("trance");
		} catch (Exception e) {
			e.printStackTrace();
			throw new AssertionError(e);
		}
		Assert.assertTrue("trance".equals(word.getWord()));
		Assert.assertTrue(word.getPartsOfSpeech().size() == 2);
		Assert.assertEquals("ˈtran(t)s", word.getPronunciations().get(0)
				.getSound());
		
		Assert.assertEquals("noun", word.getPartsOfSpeech().get(0)
				.getPartOfSpeech());
		// The first meaning is a comma-separated synonym list, taken as one meaning string rather
		// than split.
		Assert.assertEquals("stupor, daze", word.getPartsOfSpeech().get(0)
				.getMeanings().get(0).getMeaning());
		Assert.assertEquals(
				"a sleeplike state (as of deep hypnosis) usually characterized by partly suspended animation with diminished or absent sensory and motor activity",
				word.getPartsOfSpeech().get(0).getMeanings().get(1)
						.getMeaning());
		Assert.assertEquals("a state of profound abstraction or absorption",
				word.getPartsOfSpeech().get(0).getMeanings().get(2)
						.getMeaning());
		
		Assert.assertEquals("verb", word.getPartsOfSpeech().get(1)
				.getPartOfSpeech());
		Assert.assertEquals("(transitive verb) entrance, enrapture", word.getPartsOfSpeech().get(1)
				.getMeanings().get(0).getMeaning());
	}

	@Test
	public void testWordTether() {
		Parser parser = new MerriamWebsterParser();
		Word word = null;
		try {
			word = parser.parse("tether");
		} catch (Exception e) {
			e.printStackTrace();
			throw new AssertionError(e);
		}
		Assert.assertTrue("tether".equals(word.getWord()));
		Assert.assertTrue(word.getPartsOfSpeech().size() == 2);
		Assert.assertEquals("ˈte-t͟hər", word.getPronunciations().get(0)
				.getSound());
		
		Assert.assertEquals("noun", word.getPartsOfSpeech().get(0)
				.getPartOfSpeech());
		Assert.assertEquals(
				"something (as a rope or chain) by which an animal is fastened so that it can range only within a set radius",
				word.getPartsOfSpeech().get(0).getMeanings().get(0)
						.getMeaning());
		Assert.assertEquals("the limit of one's strength or resources ",
				word.getPartsOfSpeech().get(0).getMeanings().get(1)
						.getMeaning());
		// The example belongs to meaning 1, the second noun sense, not to the first.
		Assert.assertEquals("at the end of my <i>tether</i>",
				word.getPartsOfSpeech().get(0).getMeanings().get(1)
						.getExamples().get(0));
		
		Assert.assertEquals("verb", word.getPartsOfSpeech().get(1)
				.getPartOfSpeech());
		// The trailing space after the verb definition is expected here too, alongside the
		// transitive prefix.
		Assert.assertEquals("(transitive verb) to fasten or restrain by or as if by a tether ", word.getPartsOfSpeech().get(1)
				.getMeanings().get(0).getMeaning());
		Assert.assertEquals("felt <i>tether</i><i>ed</i> to her desk until the work was done", word.getPartsOfSpeech().get(1)
				.getMeanings().get(0).getExamples().get(0));
	}
	
	@Test
	public void testWordLexis() {
		Parser parser = new MerriamWebsterParser();
		Word word = null;
		try {
			word = parser.parse("lexis");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If parse threw above, the exception was only printed and word is still null, so the test
		// fails at this check.
		Assert.assertTrue(word != null);
		Assert.assertEquals("lexis", word.getWord());
		// Lexis is expected to yield two pronunciations, and only the first is compared.
		Assert.assertEquals(2, word.getPronunciations().size());
		Assert.assertEquals("ˈlek-səs", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());
		Assert.assertEquals("noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A single-word cross-reference meaning, again with a trailing space.
		Assert.assertEquals("lexicon ", word.getPartsOfSpeech().get(0).getMeanings()
				.get(0).getMeaning());
	}
	
	@Test
	public void testWordVividly() {
		Parser parser = new MerriamWebsterParser();
		Word word = null;
		try {
			word = parser.parse("vividly");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Same pattern as testWordLexis: a parse exception leaves word null and fails here.
		Assert.assertTrue(word != null);
		// The headword stays the queried form, but the expected pronunciation and adjective
		// meanings below are the ones written for vivid, as their examples show.
		Assert.assertEquals("vividly", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals("ˈvi-vəd", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());
		Assert.assertEquals("adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Sub-sense text keeps the leading colons with no space after them, and the bracketed
		// colour note at the front.
		Assert.assertEquals("(of a color) :very strong :very high in chroma", word.getPartsOfSpeech().get(0).getMeanings()
				.get(0).getMeaning());
		// The space before the comma is expected exactly as produced.
		Assert.assertEquals("having the appearance of vigorous life or freshness , lively", word.getPartsOfSpeech().get(0).getMeanings()
				.get(1).getMeaning());
		Assert.assertEquals("a <i>vivid</i> sketch", word.getPartsOfSpeech().get(0).getMeanings()
				.get(1).getExamples().get(0));
		Assert.assertEquals(":producing a strong or clear impression on the senses :sharp, intense", word.getPartsOfSpeech().get(0).getMeanings()
				.get(2).getMeaning());
		// For these senses the illustration stays inline in angle brackets within the meaning,
		// instead of going to the examples list as it does for meaning 1.
		Assert.assertEquals(":producing distinct mental images <a <i>vivid</i> description>", word.getPartsOfSpeech().get(0).getMeanings()
				.get(3).getMeaning());
		Assert.assertEquals(":acting clearly and vigorously <a <i>vivid</i> imagination>", word.getPartsOfSpeech().get(0).getMeanings()
				.get(4).getMeaning());
	}
	
}
