package gr.ixranix.lexicon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Test;

/**
 * Each test parses one headword and checks the result by position: parts of speech in the order
 * they come back, meanings within each, then examples. Meanings and examples are compared as HTML
 * fragments, so any change to how the parser trims or rewrites markup breaks these strings.
 */
public class WiktionaryParserTest {

	@Test
	public void testWordTo(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		// An exception from parse is only printed. The test then fails at the null check below
		// rather than with the exception's own message.
		try {
			word = parser.parse("to");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("to", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/tu\u02d0/", word.getPronunciations().get(0).getSound());
		// A pronunciation with only a transcription reports a null file, not an empty string.
		assertNull(word.getPronunciations().get(0).getFile());
		// The parts of speech are expected in page order: Particle, then Preposition, then Adverb.
		// They are not sorted by name.
		assertEquals(3, word.getPartsOfSpeech().size());
		// Particle
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Particle", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A meaning keeps its enclosing <li> element and its inline links exactly as given,
		// including the href and title attributes.
		assertEquals("<li>A particle used for marking the following verb as an <a href=\"/wiki/infinitive\" title=\"infinitive\">infinitive</a>.</li>", meanings.get(0).getMeaning());

		assertEquals(meanings.get(0).getExamples().size(), 4);
		// An example keeps its <i> wrapper, and the headword stays marked with <b>.
		assertEquals("<i>I want <b>to</b> leave.</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<i>He asked me what <b>to</b> do.</i>", meanings.get(0).getExamples().get(1));
		assertEquals("<i>I don’t know how <b>to</b> say it.</i>", meanings.get(0).getExamples().get(2));
		assertEquals("<i>I have places <b>to</b> go and people <b>to</b> see.</i>", meanings.get(0).getExamples().get(3));

		assertEquals("<li>As above, with the verb implied.</li>", meanings.get(1).getMeaning());

		// Double quotes inside an example survive unescaped within the italic text.
		assertEquals("<i>\"Did you visit the museum?\" \"I wanted <b>to</b>, but it was closed.\"</i>", meanings.get(1).getExamples().get(0));
		assertEquals("<i>If he hasn't read it yet, he ought <b>to</b>.</i>", meanings.get(1).getExamples().get(1));

		// Preposition
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		// Index 2 has no example assertions, so the examples of that meaning are left unchecked.
		assertEquals(11, meanings.size());
		assertEquals("Preposition", word.getPartsOfSpeech().get(1).getPartOfSpeech());

		assertEquals("<li>Indicating destination: In the <a href=\"/wiki/direction\" title=\"direction\">direction</a> of, and <a href=\"/wiki/arriving\" title=\"arriving\">arriving</a> at.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>We are walking <b>to</b> the shop.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>Used to indicate purpose.</li>", meanings.get(1).getMeaning());
		assertEquals("<i>He devoted himself <b>to</b> education.</i>", meanings.get(1).getExamples().get(0));
		assertEquals("<i>They drank <b>to</b> his health.</i>", meanings.get(1).getExamples().get(1));

		assertEquals("<li>Used after certain adjectives to indicate a relationship.</li>", meanings.get(2).getMeaning());

		assertEquals("<li>Indicating a necessity.</li>", meanings.get(3).getMeaning());
		assertEquals("<i>That is something <b>to</b> do.</i>", meanings.get(3).getExamples().get(0));

		assertEquals("<li>Used to indicate result of action.</li>", meanings.get(4).getMeaning());
		assertEquals("<i>His face was beaten <b>to</b> a pulp.</i>", meanings.get(4).getExamples().get(0));

		assertEquals("<li>Used after an adjective to indicate its application.</li>", meanings.get(5).getMeaning());
		// Several italic phrases on one line come back as a single example string. The ", "
		// separators between them are kept.
		assertEquals("<i>similar <b>to</b> ...</i>, <i>relevant <b>to</b> ...</i>, <i>pertinent <b>to</b> ...</i>, <i>I was nice <b>to</b> him</i>, <i>he was cruel <b>to</b> her</i>, <i>I am used <b>to</b> walking.</i>", meanings.get(5).getExamples().get(0));

		assertEquals("<li>(arithmetic) Used to indicate <a href=\"/wiki/ratio\" title=\"ratio\">ratios</a>; in informal use the ratios are not reduced to smallest terms.</li>", meanings.get(6).getMeaning());
		// Plain text after the closing </i> belongs to the example. Here that is " = 1:1", and on
		// the next line " = 10:1." with its trailing period.
		assertEquals("<i>one <b>to</b> one</i> = 1:1", meanings.get(6).getExamples().get(0));
		assertEquals("<i>ten <b>to</b> one</i> = 10:1.", meanings.get(6).getExamples().get(1));

		assertEquals("<li>(arithmetic) Used to indicate that the preceding term is to be <a href=\"/wiki/raise\" title=\"raise\">raised</a> to the <a href=\"/wiki/power\" title=\"power\">power</a> of the following value; indicates <a href=\"/wiki/exponentiation\" title=\"exponentiation\">exponentiation</a>.</li>", meanings.get(7).getMeaning());
		assertEquals("<i>Three squared or three <b>to</b> the second power is nine.</i>", meanings.get(7).getExamples().get(0));
		assertEquals("<i>Three <b>to</b> the power of two is nine.</i>", meanings.get(7).getExamples().get(1));
		assertEquals("<i>Three <b>to</b> the second is nine.</i>", meanings.get(7).getExamples().get(2));

		assertEquals("<li>Used to indicate the <a href=\"/wiki/indirect_object\" title=\"indirect object\">indirect object</a>.</li>", meanings.get(8).getMeaning());
		assertEquals("<i>I gave the book <b>to</b> him.</i>", meanings.get(8).getExamples().get(0));

		assertEquals("<li>(time) <a href=\"/wiki/preceding\" title=\"preceding\">Preceding</a>.</li>", meanings.get(9).getMeaning());
		// Only the second "to" is bolded; the "to" in "going to" stays plain. Both parts,
		// separated by "; ", form one example.
		assertEquals("<i>ten <b>to</b> ten</i> = 9:50; <i>We're going to leave at ten <b>to</b> (the hour).</i>", meanings.get(9).getExamples().get(0));

		// Only the last tag is linked, with "West Midlands" left as plain text. The meaning has no
		// trailing period before </li>.
		assertEquals("<li>(<a href=\"/wiki/Canada\" title=\"Canada\">Canada</a>, <a href=\"/wiki/British_English\" title=\"British English\">UK</a>, <a href=\"/wiki/Newfoundland_English\" title=\"Newfoundland English\">Newfoundland</a>, West Midlands) <a href=\"/wiki/at\" title=\"at\">at</a></li>", meanings.get(10).getMeaning());
		assertEquals("<i>Stay where you're <b>to</b> and I'll come find you, b'y.</i>", meanings.get(10).getExamples().get(0));
		
		// Adverb
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		assertEquals("<li>Toward a closed, touching or engaging position.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>Please push the door <b>to</b>.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>(<a href=\"/wiki/nautical\" title=\"nautical\">nautical</a>) Into the wind.</li>", meanings.get(1).getMeaning());

		assertEquals("<li>Misspelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/too#English\" title=\"too\">too</a></i>.</li>", meanings.get(2).getMeaning());
	}

	@Test
	public void testWordFlannel(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("flannel");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("flannel", word.getWord());
		// One pronunciation is found, but its sound and file are not asserted.
		assertEquals(1, word.getPronunciations().size());

		// Only the first of the two noun meanings is checked.
		assertEquals(3, word.getPartsOfSpeech().size());
		// Noun
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(uncountable) A soft <a href=\"/wiki/cloth\" title=\"cloth\">cloth</a> material <a href=\"/wiki/weave\" title=\"weave\">woven</a> from <a href=\"/wiki/wool\" title=\"wool\">wool</a>, possibly combined with <a href=\"/wiki/cotton\" title=\"cotton\">cotton</a> or <a href=\"/wiki/synthetic\" title=\"synthetic\">synthetic</a> <a href=\"/wiki/fibers\" title=\"fibers\">fibers</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>With the weather turning colder, it was time to dig out our <b>flannel</b> sheets and nightclothes.</i>", meanings.get(0).getExamples().get(0));

		// Adjective
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// An in-page anchor href such as "#Noun" is kept relative, not rewritten to a /wiki/ path.
		assertEquals("<li>made of <a href=\"#Noun\">flannel</a></li>", meanings.get(0).getMeaning());

		// Verb
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// The verb meanings have no example assertions.
		assertEquals("<li>(transitive) to rub with a flannel</li>", meanings.get(0).getMeaning());
		assertEquals("<li>to <a href=\"/wiki/flatter\" title=\"flatter\">flatter</a>; <a href=\"/wiki/suck_up\" title=\"suck up\">suck up</a> to</li>", meanings.get(1).getMeaning());
	}

	@Test
	public void testWordPortray(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("portray");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("portray", word.getWord());
		// With no pronunciation section, the list is empty rather than null. The killing test
		// relies on the same rule.
		assertEquals(0, word.getPronunciations().size());

		assertEquals(1, word.getPartsOfSpeech().size());
		// Verb
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 4);
		assertEquals("Verb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>To <a href=\"/wiki/paint\" title=\"paint\">paint</a> or <a href=\"/wiki/draw\" title=\"draw\">draw</a> the likeness of.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>I will <b>portray</b> a king on horseback.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>(figuratively) To <a href=\"/wiki/describe\" title=\"describe\">describe</a> in words; to <a href=\"/wiki/convey\" title=\"convey\">convey</a>.</li>", meanings.get(1).getMeaning());

		assertEquals("<li>To play a <a href=\"/wiki/role\" title=\"role\">role</a>; to <a href=\"/wiki/depict\" title=\"depict\">depict</a> a <a href=\"/wiki/character\" title=\"character\">character</a>, person, situation, or event.</li>", meanings.get(2).getMeaning());
		// The bolded form may be an inflection of the headword ("portraying"), so examples are not
		// matched against the headword text.
		assertEquals("<i>For my next movie, I will be <b>portraying</b> Shakespeare</i>", meanings.get(2).getExamples().get(0));

		assertEquals("<li>To <a href=\"/wiki/adorn\" title=\"adorn\">adorn</a> with pictures.</li>", meanings.get(3).getMeaning());
	}

	@Test
	public void testWordLockstep(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("lockstep");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("lockstep", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		// The transcription holds non-ASCII IPA characters directly in the source. The file
		// encoding must therefore keep them intact.
		assertEquals("/ˈlɒkstɛp/", word.getPronunciations().get(0).getSound());
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(1, word.getPartsOfSpeech().size());
		// Noun
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/military\" title=\"military\">military</a>) A <a href=\"/wiki/step\" title=\"step\">step</a> whereby the <a href=\"/wiki/toe\" title=\"toe\">toe</a> of one man is brought very close to the <a href=\"/wiki/heel\" title=\"heel\">heel</a> of the man in front.</li>", meanings.get(0).getMeaning());

		assertEquals("<li>(figuratively) Close connection, <a href=\"/wiki/unison\" title=\"unison\">unison</a>, rigid <a href=\"/wiki/synchronization\" title=\"synchronization\">synchronization</a>.</li>", meanings.get(1).getMeaning());

		assertEquals("<li>An inflexible, rigid or stifling pattern.</li>", meanings.get(2).getMeaning());
	}
	
	@Test
	public void testWordSounding(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("sounding");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("sounding", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈsaʊndɪŋ/", word.getPronunciations().get(0).getSound());
		assertNull(word.getPronunciations().get(0).getFile());
		
		// A participle entry yields Noun, Adjective and Verb in that order. The killing test
		// expects Verb, Adjective and Noun for a similar entry.
		assertEquals(3, word.getPartsOfSpeech().size());
		// Noun
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 6);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Bold markup that wraps a link is kept as nested tags inside the meaning.
		assertEquals("<li>The action of the verb <b>to <a href=\"/wiki/sound\" title=\"sound\">sound</a></b>.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>The <b>sounding</b> of the bells woke me from sleep.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>Test made with a <a href=\"/wiki/probe\" title=\"probe\">probe</a> or <a href=\"/wiki/sonde\" title=\"sonde\">sonde</a>.</li>", meanings.get(1).getMeaning());
		
		assertEquals("<li>A <a href=\"/wiki/measured\" title=\"measured\">measured</a> <a href=\"/wiki/depth\" title=\"depth\">depth</a> of <a href=\"/wiki/water\" title=\"water\">water</a>.</li>", meanings.get(2).getMeaning());
		assertEquals("<i>The sailor took a <b>sounding</b> every five minutes</i>", meanings.get(2).getExamples().get(0));

		// Meanings 3 to 5 have no example assertions.
		assertEquals("<li>The act of inserting of a thin metal rod into the <a href=\"/wiki/urethra\" title=\"urethra\">urethra</a> of the penis for medical or sexual purposes</li>", meanings.get(3).getMeaning());
		assertEquals("<li>(chiefly in the <a href=\"/wiki/plural\" title=\"plural\">plural</a>) Any place or part of the <a href=\"/wiki/ocean\" title=\"ocean\">ocean</a>, or other water, where a sounding line will reach the bottom.</li>", meanings.get(4).getMeaning());
		assertEquals("<li>The <a href=\"/wiki/sand\" title=\"sand\">sand</a>, <a href=\"/wiki/shell\" title=\"shell\">shells</a>, etc. brought up by the sounding lead when it has touched bottom.</li>", meanings.get(5).getMeaning());
		
		// Adjective
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li><a href=\"/wiki/emit\" title=\"emit\">Emitting</a> a sound.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>The <b>sounding</b> bell woke me up.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li><a href=\"/wiki/sonorous\" title=\"sonorous\">sonorous</a></li>", meanings.get(1).getMeaning());
		
		// Verb
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// The xml:lang attribute on this mention must be present for the comparison to pass.
		assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/sound#English\" title=\"sound\">sound</a></i></li>", meanings.get(0).getMeaning());
		assertEquals("<i>Little Mary was <b>sounding</b> very sleepy, so I tucked her in bed.</i>", meanings.get(0).getExamples().get(0));
	}
	
	@Test
	public void testWordKilling(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("killing");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("killing", word.getWord());
		assertEquals(0, word.getPronunciations().size());
		
		// The order Verb, Adjective, Noun comes from the entry itself, so indices 0 to 2 depend on
		// it.
		assertEquals(3, word.getPartsOfSpeech().size());
		
		// Verb 
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/kill#English\" title=\"kill\">kill</a></i></li>", meanings.get(0).getMeaning());
		assertEquals("<i>This work is <b>killing</b> me.</i>", meanings.get(0).getExamples().get(0));

		// Adjective
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>That literally deprives of <a href=\"/wiki/life\" title=\"life\">life</a>; <a href=\"/wiki/lethal\" title=\"lethal\">lethal</a>, <a href=\"/wiki/deadly\" title=\"deadly\">deadly</a>, <a href=\"/wiki/fatal\" title=\"fatal\">fatal</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>Devastatingly <a href=\"/wiki/attractive\" title=\"attractive\">attractive</a>.</li>", meanings.get(1).getMeaning());
		// Typographic single quotes around ‘die’ are expected unchanged.
		assertEquals("<li>That makes one ‘die’ with <a href=\"/wiki/laughter\" title=\"laughter\">laughter</a>; very <a href=\"/wiki/funny\" title=\"funny\">funny</a>.</li>", meanings.get(2).getMeaning());
		
		// Noun
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// The first noun meaning starts in lower case and has no trailing period. Text is not
		// capitalised or punctuated by the parser.
		assertEquals("<li>an instance of someone being <a href=\"/wiki/kill\" title=\"kill\">killed</a></li>", meanings.get(0).getMeaning());
		
		assertEquals("<li>(informal) A large amount of money.</li>", meanings.get(1).getMeaning());
		assertEquals("<i>He made a <b>killing</b> on the stock market.</i>", meanings.get(1).getExamples().get(0));
	}
	
}
