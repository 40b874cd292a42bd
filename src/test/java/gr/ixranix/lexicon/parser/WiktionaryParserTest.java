/*
 * Checks that WiktionaryParser.parse turns a headword into a Word tree whose contents match,
 * string for string, what each test expects: the headword, its pronunciations with sound text and
 * an optional audio file name, and its parts of speech in order, each holding meanings as HTML
 * list items and examples as HTML fragments. Every test makes its own parser, calls parse and
 * reads the tree by index, so the order inside each list is part of what is checked. Most tests
 * catch any exception, print it and let a non-null check turn it into a failure. Comparisons are
 * exact, so a change of even one space in what parse emits fails a test.
 */
package gr.ixranix.lexicon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.io.FileNotFoundException;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * The tests share no fields, so JUnit may run them in any order; only testTwoWordsOnOneParser
 * sends more than one word through a single parser instance.
 */
public class WiktionaryParserTest {

  /**
   * Expects parse to signal a word with no entry by throwing rather than by returning a Word; a
   * Word returned for limk, even one with no parts of speech and no pronunciations, leaves word
   * non-null and fails the final check.
   */
  @Test
  public void testUnexistingWord() throws Exception {
    // A fresh parser, so no earlier lookup can shape the outcome of this one.
    WiktionaryParser parser = new WiktionaryParser();
    // Null is the state the test wants to end with; the assignment below runs only if parse
    // returns normally.
    Word word = null;
    try {
      // A word with no entry has no page, so parse throws FileNotFoundException.
      word = parser.parse("limk");
    } catch (FileNotFoundException e) {
      // Only the missing page is swallowed, which leaves word null; any other failure fails the
      // test.
      e.printStackTrace();
    }
    // Passes only when parse threw before assigning; assertTrue on a comparison gives no values in
    // its failure, so a stray result shows only as a bare AssertionError.
    assertTrue(word == null);
  }

  /**
   * The broadest fixture in the class: one pronunciation with an audio file, a noun with thirteen
   * meanings and a verb with six, and meanings carrying zero, one or two examples, so errors in
   * telling meanings from examples surface here.
   */
  @Test
  public void testWordLink() {
    // Each test builds its own parser, which keeps this lookup independent of every other test.
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    // Catching Exception, printing it and carrying on means a failed lookup is reported by the
    // non-null check below as an assertion failure, with the cause visible only in the printed
    // stack trace.
    try {
      word = parser.parse("link");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Stops the test before any getter runs, so a failed parse shows as an AssertionError and not
    // as a NullPointerException from word.getWord().
    assertTrue(word != null);
    // The headword in the result equals the string passed to parse, here in lower case.
    assertEquals("link", word.getWord());
    // size() returns an int that widens to long, so JUnit's assertEquals(long, long) is chosen; 1L
    // here and a plain 1 in later tests make the same check.
    assertEquals(1L, word.getPronunciations().size());
    // The sound keeps its surrounding slashes, and a later test expects square brackets instead,
    // so the delimiters belong to the expected text itself.
    assertEquals("/lɪŋk/", word.getPronunciations().get(0).getSound());
    // The file is a bare name with no directory or scheme in it; a caller that plays it has to
    // supply where it lives.
    assertEquals("en-us-link.ogg", word.getPronunciations().get(0).getFile());
    // Parts of speech follow the order of their headings, so index 0 must be Noun and index 1
    // Verb; the counts 13 and 6 checked below belong to those two indices.
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    // The part-of-speech name is the heading text with its capital letter, Noun and not noun.
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    
    // getMeanings hands back the PartOfSpeech's own list field, and the assertions below index it
    // from 0 up to 12.
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // Thirteen catches both a lost meaning and one split in two; with 13 entries the last valid
    // index is 12, which the last noun assertion reads.
    assertEquals(13L, meanings.size());
    
    // A meaning stays HTML: the li wrapper and each anchor with its relative /wiki/ href and title
    // are kept, so whatever shows it must render markup, not plain text.
    assertEquals("<li>A <a href=\"/wiki/connection\" title=\"connection\">connection</a> "
        + "between <a href=\"/wiki/place\" title=\"place\">places</a>, <a href=\"/wiki/people\" "
        + "title=\"people\">people</a>,"
        + " <a href=\"/wiki/event\" title=\"event\">events</a>, <a href=\"/wiki/thing\" "
        + "title=\"thing\">things</a>,"
        + " or <a href=\"/wiki/idea\" title=\"idea\">ideas</a>.</li>",
        meanings.get(0).getMeaning());
    // Exactly one example here means no example of the next meaning has been attached to this one,
    // and none of this one has moved on.
    assertEquals(1L, meanings.get(0).getExamples().size());
    // Examples come wrapped in i with the headword in b, and typographic characters such as the
    // curly apostrophe are kept as they are.
    assertEquals("<i>The mayor’s assistant serves as the <b>link</b> to the media.</i>", 
        meanings.get(0).getExamples().get(0));

    // The meaning string ends at its closing li and holds no example text; its two examples are
    // read through getExamples below.
    assertEquals("<li>One element of a <a href=\"/wiki/chain\" title=\"chain\">chain</a> or other" 
        + " connected series.</li>", meanings.get(1).getMeaning());
    // Two examples under one meaning stay in page order: index 0 is the chain sentence, index 1
    // the shorter one.
    assertEquals(2L, meanings.get(1).getExamples().size());
    assertEquals("<i>The third <b>link</b> of the silver chain needs to be resoldered.</i>", 
        meanings.get(1).getExamples().get(0));
    assertEquals("<i>The weakest <b>link</b>.</i>", 
        meanings.get(1).getExamples().get(1));
    

    // A form-of definition keeps its nested i element with class and lang attributes, and its link
    // keeps the #English fragment after the page name.
    assertEquals("<li>Abbreviation of <i class=\"Latn mention\" lang=\"en\">"
        + "<a href=\"/wiki/hyperlink#English\" title=\"hyperlink\">hyperlink</a></i>.</li>",
        meanings.get(2).getMeaning());
    // The hyperlink meaning carries exactly one example, compared next.
    assertEquals(1L, meanings.get(2).getExamples().size());
    assertEquals("<i>The <b>link</b> on the page points to the sports scores.</i>", 
        meanings.get(2).getExamples().get(0));
   
    // A topic label in parentheses stays inside the li, and is itself an anchor when the label
    // links to a page.
    assertEquals("<li>(<a href=\"/wiki/computing\" title=\"computing\">computing</a>) The "
        + "connection between <a href=\"/wiki/bus\" title=\"bus\">buses</a> or systems.</li>",
        meanings.get(3).getMeaning());
    // One example only, so the example list of this meaning holds a single entry at index 0.
    assertEquals(1L, meanings.get(3).getExamples().size());
    // Only the headword part of by-N-link is bold; the letter and hyphens around it stay outside
    // the b element.
    assertEquals("<i>A by-N-<b>link</b> is composed of N lanes.</i>", 
        meanings.get(3).getExamples().get(0));
    
    // A meaning with several anchors in a row keeps the single spaces between them exactly; this
    // meaning's example list is not read.
    assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) A "
        + "<a href=\"/wiki/space\" title=\"space\">space</a> <a href=\"/wiki/comprise\""
        + " title=\"comprise\">comprising</a> one or more <a href=\"/wiki/disjoint\" "
        + "title=\"disjoint\">disjoint</a> <a href=\"/wiki/knot\" title=\"knot\">knots</a>.</li>", 
        meanings.get(4).getMeaning());
    
    // A place-name label is expected as a link, like any other linked label.
    assertEquals("<li>(<a href=\"/wiki/Sussex\" title=\"Sussex\">Sussex</a>) a thin wild bank of"
        + " land splitting two cultivated patches and often linking two hills.</li>", 
        meanings.get(5).getMeaning());
    // This meaning starts in lower case and ends without a full stop, so the text is compared
    // without any normalisation.
    assertEquals("<li>(figuratively) an individual person or element in a <a href=\"/wiki/system"
        + "#English\" title=\"system\">system</a></li>", 
        meanings.get(6).getMeaning());
    // A meaning with no markup inside keeps only its li wrapper.
    assertEquals("<li>Anything doubled and closed like a link of a chain.</li>", 
        meanings.get(7).getMeaning());
    // One example under the doubled-and-closed meaning.
    assertEquals(1L, meanings.get(7).getExamples().size());
    // A lower-case example with no closing full stop, compared as is.
    assertEquals("<i>a <b>link</b> of horsehair</i>", 
        meanings.get(7).getExamples().get(0));
    
    // The label kinematics is plain text with no link, unlike the computing label above.
    assertEquals("<li>(kinematics) Any one of the several elementary pieces of a mechanism, such"
        + " as the fixed frame, or a rod, wheel, mass of confined liquid, etc., by which relative"
        + " motion of other parts is produced and constrained.</li>", 
        meanings.get(8).getMeaning());
    // The longest noun meaning; its semicolons and nested parentheses do not split it, which keeps
    // the noun count at 13.
    assertEquals("<li>(<a href=\"/wiki/engineering\" title=\"engineering\">engineering</a>) Any "
        + "intermediate rod or piece for transmitting force or motion, especially a short connecting"
        + " rod with a bearing at each end; specifically (in steam engines) the slotted bar, or "
        + "connecting piece, to the opposite ends of which the eccentric rods are jointed, and by "
        + "means of which the movement of the valve is varied, in a link motion.</li>",
        meanings.get(9).getMeaning());
    
    // Numbers and an apostrophe inside the definition pass through unchanged.
    assertEquals("<li>(surveying) The length of one joint of Gunter's chain, being the hundredth "
        + "part of it, or 7.92 inches, the chain being 66 feet in length.</li>", 
        meanings.get(10).getMeaning());
    
    // Several anchors, one split across two string literals; the concatenation only wraps the
    // source line and adds no characters.
    assertEquals("<li>(<a href=\"/wiki/chemistry\" title=\"chemistry\">chemistry</a>) A <a "
        + "href=\"/wiki/bond\" title=\"bond\">bond</a> of <a href=\"/wiki/affinity\" "
        + "title=\"affinity\">affinity</a>, or a <a href=\"/wiki/unit\" title=\"unit\">unit</a>"
        + " of <a href=\"/wiki/valence\" title=\"valence\">valence</a> between <a href=\"/wiki/"
        + "atom\" title=\"atom\">atoms</a>; applied to a unit of chemical force or attraction.</li>",
        meanings.get(11).getMeaning());
    // Index 12, the last of the thirteen noun meanings counted above.
    assertEquals("<li>(obsolete) A <a href=\"/wiki/torch\" title=\"torch\">torch</a>, "
        + "used to light dark streets.</li>",
        meanings.get(12).getMeaning());
    
    // The second PartOfSpeech has its own name and list; nothing from the noun carries over.
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    
    // Reassigning the local variable points it at the verb's list; the noun list is left as it
    // was.
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    // Six verb meanings, indices 0 to 5.
    assertEquals(6L, meanings.size());
    
    // A grammatical label such as transitive stays plain text inside the li.
    assertEquals("<li>(transitive) To <a href=\"/wiki/connect\" title=\"connect\">connect</a> two or "
        + "more things.</li>", meanings.get(0).getMeaning());
    // A qualifier with a comma inside keeps both parts in one pair of parentheses.
    assertEquals("<li>(intransitive, of a Web page) To contain a <a href=\"/wiki/hyperlink\" title=\"hyperlink\">"
        + "hyperlink</a> to another page.</li>", 
        meanings.get(1).getMeaning());
    assertEquals(1L, meanings.get(1).getExamples().size());
    // The bold part follows the inflected form used in the sentence, links, rather than the bare
    // headword.
    assertEquals("<i>My homepage <b>links</b> to my wife's.</i>", 
        meanings.get(1).getExamples().get(0));
    
    // A linked label and several linked words in the body all sit in one meaning string.
    assertEquals("<li>(transitive, <a href=\"/wiki/Internet\" title=\"Internet\">Internet</a>) To "
        + "supply (somebody) with a <a href=\"/wiki/hyperlink\" title=\"hyperlink\">hyperlink</a>;"
        + " to <a href=\"/wiki/direct\" title=\"direct\">direct</a> by means of a link.</li>", 
        meanings.get(2).getMeaning());
    // One example under this verb meaning.
    assertEquals(1L, meanings.get(2).getExamples().size());
    assertEquals("<i>Haven't you seen his Web site? I'll <b>link</b> you to it.</i>", 
        meanings.get(2).getExamples().get(0));

    assertEquals("<i>Stop <b>linking</b> those unfunny comics all the time!</i>",
        meanings.get(3).getExamples().get(0));
    // Meaning 3 is checked through its single example.
    assertEquals(1L, meanings.get(3).getExamples().size());
    assertEquals("<i>Stop <b>linking</b> those unfunny comics all the time!</i>", 
        meanings.get(3).getExamples().get(0));
    
    // The correlation anchor is split across two literals that join back into one attribute and
    // its text.
    assertEquals("<li>(transitive) To demonstrate a <a href=\"/wiki/correlation\" title=\"correlation\">"
        + "correlation</a> between two things.</li>", 
        meanings.get(4).getMeaning());
    // Link text and title differ here: the page shows Scotland while href and title name the
    // target page.
    assertEquals("<li>(<a href=\"/wiki/Scottish_English\" title=\"Scottish English\">Scotland</a>) To"
        + " <a href=\"/wiki/skip\" title=\"skip\">skip</a> or <a href=\"/wiki/trip\" title=\"trip\">trip</a> "
        + "along <a href=\"/wiki/smart\" title=\"smart\">smartly</a>.</li>", 
        meanings.get(5).getMeaning());
  }
  
  /**
   * A pronunciation with sound text but no audio file, and a noun and a verb.
   */
  @Test
  public void testWordTrance() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      // The only call that can throw; everything after it reads the returned tree.
      word = parser.parse("trance");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("trance", word.getWord());
    // One pronunciation even without audio, so a sound alone is enough to make an entry in the
    // list.
    assertEquals(1L, word.getPronunciations().size());
    assertEquals("/trɑːns/", word.getPronunciations().get(0).getSound());
    // assertEquals with null passes only for null, so an absent audio file must come back as null
    // and not as an empty string.
    assertEquals(null, word.getPronunciations().get(0).getFile());
    // Two parts of speech, noun first.
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // 6l with a lower-case l is the same long literal as 6L.
    assertEquals(6l, meanings.size());
    
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    // The first noun meaning has no links and stays plain text inside the li.
    assertEquals("<li>A dazed or unconscious condition.</li>", 
        meanings.get(0).getMeaning());
    // A label, an e.g. and an etc. inside one meaning do not break it into more entries.
    assertEquals("<li>(consciousness) A state of concentration, awareness and/or focus" 
        + " that filters information and experience; e.g. <a href=\"/wiki/meditation\" "
        + "title=\"meditation\">meditation</a>, <a href=\"/wiki/possession\" title="
        + "\"possession\">possession</a>, etc.</li>", 
        meanings.get(1).getMeaning());
    assertEquals("<li>(psychology) A state of low response to stimulus and diminished, "
        + "narrow <a href=\"/wiki/attention\" title=\"attention\">attention</a>.</li>", 
        meanings.get(2).getMeaning());
    assertEquals("<li>(psychology) The previous state induced by <a href=\"/wiki/hypnosis\" "
        + "title=\"hypnosis\">hypnosis</a>.</li>", 
        meanings.get(3).getMeaning());
    // The uncountable label stays plain text while the following link text starts with a capital.
    assertEquals("<li>(uncountable) <a href=\"/wiki/trance_music\" title=\"trance music\">"
        + "Trance music</a>, a <a href=\"/wiki/genre\" title=\"genre\">genre</a> of electronic "
        + "dance music.</li>", 
        meanings.get(4).getMeaning());
    assertEquals("<li>(obsolete) A <a href=\"/wiki/tedious\" title=\"tedious\">tedious</a>"
        + " <a href=\"/wiki/journey\" title=\"journey\">journey</a>.</li>",
        meanings.get(5).getMeaning());
    
    // The verb list is read before its name is checked; these getters only read, so their order
    // does not matter.
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    // Three verb meanings, indices 0 to 2.
    assertEquals(3l, meanings.size());
    
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    assertEquals("<li>To <a href=\"/wiki/entrance\" title=\"entrance\">entrance</a>.</li>", 
        meanings.get(0).getMeaning());
    assertEquals("<li>(obsolete) To pass over or across; to <a href=\"/wiki/traverse\" "
        + "title=\"traverse\">traverse</a>.</li>", 
        meanings.get(1).getMeaning());
    // Two linked verbs separated by a semicolon stay one meaning.
    assertEquals("<li>(obsolete) To <a href=\"/wiki/pass\" title=\"pass\">pass</a>;"
        + " to <a href=\"/wiki/travel\" title=\"travel\">travel</a>.</li>", 
        meanings.get(2).getMeaning());
  }

  /**
   * Covers a word with no pronunciation at all, checking that the list comes back empty.
   */
  @Test
  public void testWordTether() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("tether");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("tether", word.getWord());
    // size() is called on the list, so parse must return an empty list, not null, when there is no
    // pronunciation.
    assertEquals(0L, word.getPronunciations().size());
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(meanings.size(), 3L);
    
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    // Starts with a lower-case letter and has no closing full stop; both are expected as written.
    assertEquals("<li>a <a href=\"/wiki/rope\" title=\"rope\">rope</a>, <a href=\"/wiki/cable\" "
        + "title=\"cable\">cable</a> etc. that <a href=\"/wiki/hold\" title=\"hold\">holds"
        + "</a> something in <a href=\"/wiki/place\" title=\"place\">place</a> whilst allowing "
        + "some <a href=\"/wiki/movement\" title=\"movement\">movement</a></li>", 
        meanings.get(0).getMeaning());
    // The by extension label is plain text, and the page links sit in the body that follows.
    assertEquals("<li>(by extension) the <a href=\"/wiki/limit\" title=\"limit\">limit</a> of "
        + "one's <a href=\"/wiki/abilities\" "
        + "title=\"abilities\">abilities</a>, <a href=\"/wiki/resources\" "
        + "title=\"resources\">resources</a> etc.</li>", 
        meanings.get(1).getMeaning());
    // A parenthesised note with a link at the end of the meaning stays inside the same li.
    assertEquals("<li>(dialect) The cardinal number <a href=\"/wiki/three\" "
        + "title=\"three\">three</a> in an old counting system used in Teesdale and "
        + "Swaledale. (Variant of <a href=\"/wiki/tethera\" "
        + "title=\"tethera\">tethera</a>)</li>", 
        meanings.get(2).getMeaning());
    
    // Verb list for the second part of speech.
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    // Two verb meanings, indices 0 and 1.
    assertEquals(meanings.size(), 2L);
    
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    assertEquals("<li>to <a href=\"/wiki/restrict\" title=\"restrict\">restrict</a> something"
        + " with a tether</li>", 
        meanings.get(0).getMeaning());
    // The Internet label is a link, and the meaning ends without punctuation before the closing
    // li.
    assertEquals("<li>(<a href=\"/wiki/Internet\" title=\"Internet\">Internet</a>) to connect a "
        + "<a href=\"/wiki/personal_computer\" title=\"personal computer\">personal computer</a> and"
        + " a <a href=\"/wiki/smartphone\" title=\"smartphone\">smartphone</a> in order to get <a "
        + "href=\"/wiki/wireless\" title=\"wireless\">wireless</a> Internet access for the computer</li>", 
        meanings.get(1).getMeaning());
  }
  
  /**
   * One part of speech with two meanings, only the second carrying an example.
   */
  @Test
  public void testWordLexis() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("lexis");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("lexis", word.getWord());
    assertEquals(1L, word.getPronunciations().size());
    // The stress mark at the start is part of the expected sound text.
    assertEquals("/ˈlɛksɪs/", word.getPronunciations().get(0).getSound());
    // Sound text without an audio file again yields a null file.
    assertEquals(null, word.getPronunciations().get(0).getFile());
    // Only one part of speech is expected for this word.
    assertEquals(1L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(meanings.size(), 2L);

    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>(<a href=\"/wiki/linguistics\" title=\"linguistics\">linguistics</a>) The"
        + " set of all words and phrases in a <a href=\"/wiki/"
        + "language\" title=\"language\">language</a>.</li>", 
        meanings.get(0).getMeaning());
    assertEquals("<li>The <a href=\"/wiki/vocabulary\" title=\"vocabulary\">vocabulary</a>"
        + " used by a <a href=\"/wiki/writer\" title=\"writer\">writer</a></li>", 
        meanings.get(1).getMeaning());
    // Exactly one example under the second meaning.
    assertEquals(1L, meanings.get(1).getExamples().size());
    // The example is split across literals only for line length; the joined string has single
    // spaces.
    assertEquals("<i>In this broadsheet newspaper, the reporter uses a complicated"
        + " and formal <b>lexis</b> which I find hard to understand.</i>", 
        meanings.get(1).getExamples().get(0));
  }
  
  /**
   * A word with no pronunciation and a single adverb meaning.
   */
  @Test
  public void testWordVividly() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("vividly");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("vividly", word.getWord());
    // isEmpty makes the same check as a size of 0, written the other way.
    assertEquals(true, word.getPronunciations().isEmpty());
    assertEquals(1L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(meanings.size(), 1L);
    
    // Adverb is the part-of-speech name, taken as its heading text.
    assertEquals("Adverb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    // One meaning with one link and a closing full stop.
    assertEquals("<li>In a <a href=\"/wiki/vivid\" title=\"vivid\">vivid</a> manner.</li>", 
        meanings.get(0).getMeaning());
  }
  
  /**
   * Three parts of speech in the order adjective, noun, adverb, with an audio file for the
   * pronunciation.
   */
  @Test
  public void testWordLively() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("lively");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("lively", word.getWord());
    assertEquals(1L, word.getPronunciations().size());
    assertEquals("/ˈlaɪvli/", word.getPronunciations().get(0).getSound());
    // The audio name is a bare file name ending in .ogg.
    assertEquals("en-us-lively.ogg", word.getPronunciations().get(0).getFile());
    // Three parts of speech; their names are checked in turn below.
    assertEquals(3L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // Six adjective meanings, indices 0 to 5.
    assertEquals(6L, meanings.size());
    
    assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>Full of <a href=\"/wiki/life\" title=\"life\">life</a>; "
        + "<a href=\"/wiki/energetic\" title=\"energetic\">energetic</a>.</li>", 
        meanings.get(0).getMeaning());
    // A meaning without examples has an empty list, not null, because isEmpty is called on it.
    assertEquals(true, meanings.get(0).getExamples().isEmpty());

    // Semicolon-separated plain words stay a single meaning.
    assertEquals("<li>Bright; vivid; glowing; strong; vigorous.</li>", 
        meanings.get(1).getMeaning());
    // An archaic label is plain text.
    assertEquals("<li>(archaic) Endowed with or manifesting life; living.</li>", 
        meanings.get(2).getMeaning());
    assertEquals("<li>(archaic) Representing life; lifelike.</li>", 
        meanings.get(3).getMeaning());
    assertEquals("<li>(archaic) Airy; animated; spirited.</li>", 
        meanings.get(4).getMeaning());
    assertEquals("<li>(of <a href=\"/wiki/beer\" title=\"beer\">beer</a>) "
        + "<a href=\"/wiki/fizzy\" title=\"fizzy\">Fizzy</a>; "
        + "<a href=\"/wiki/foamy\" title=\"foamy\">foamy</a>; tending to produce a large "
        + "<a href=\"/wiki/head\" title=\"head\">head</a> in the glass.</li>", 
        meanings.get(5).getMeaning());

    // Index 1 is the noun, between adjective and adverb, matching the order of the headings.
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    assertEquals(1l, meanings.size());
    
    assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    // The nautical label is a link inside the parentheses.
    assertEquals("<li>(<a href=\"/wiki/nautical\" title=\"nautical\">"
        + "nautical</a>) Term of address.</li>", 
        meanings.get(0).getMeaning());
    
    meanings = word.getPartsOfSpeech().get(2).getMeanings();
    // Two adverb meanings.
    assertEquals(2l, meanings.size());
    
    assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
    assertEquals("<li>(obsolete) In a <a href=\"/wiki/lifelike\" title=\"lifelike\">lifelike</a>"
        + " manner.</li>", 
        meanings.get(0).getMeaning());
    // A link to another headword, here vividly, is kept like any other anchor.
    assertEquals("<li><a href=\"/wiki/vibrantly\" title=\"vibrantly\">Vibrantly</a>,"
        + " <a href=\"/wiki/vividly\" title=\"vividly\">vividly</a>.</li>", 
        meanings.get(1).getMeaning());
  }


    /**
     * Three parts of speech with the verb first, and a noun with nine meanings, several of them
     * obsolete.
     */
    @Test
    public void testWordLeer() {
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;
        try {
            word = parser.parse("leer");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assertTrue(word != null);
        assertEquals("leer", word.getWord());

        // An int literal 1 against an int size() still calls assertEquals(long, long), the same
        // check as 1L.
        assertEquals(1, word.getPronunciations().size());
        // The expected sound is written with Unicode escapes, which the compiler turns into the
        // same characters other tests type directly.
        assertEquals("/l\u026a\u0259/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-leer.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        // Three parts of speech: verb, noun, adjective.
        assertEquals(3, word.getPartsOfSpeech().size());

        // The cast to PartOfSpeech names the element type before getMeanings is called.
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Four verb meanings, indices 0 to 3.
        assertEquals(4, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        assertEquals(
                "<li>(intransitive) To <a href=\"/wiki/look\" title=\"look\">look</a> <a href=\"/wiki/sideways\" title=\"sideways\">sideways</a> or obliquely; now especially with <a href=\"/wiki/sexual\" title=\"sexual\">sexual</a> <a href=\"/wiki/desire\" title=\"desire\">desire</a> or <a href=\"/wiki/malicious\" title=\"malicious\">malicious</a> <a href=\"/wiki/intent\" title=\"intent\">intent</a>.</li>",
                meanings.get(0).getMeaning());
        // No examples under the first verb meaning, checked through isEmpty.
        assertTrue(meanings.get(0).getExamples().isEmpty());
        // The trailing words leer or leers are plain text after the link.
        assertEquals("<li>(transitive) To <a href=\"/wiki/entice\" title=\"entice\">entice</a> with a leer or leers.</li>",
                meanings.get(1).getMeaning());
        assertEquals("<li>(transitive) To <a href=\"/wiki/teach\" title=\"teach\">teach</a>.</li>",
                meanings.get(2).getMeaning());
        assertEquals("<li>(transitive) To <a href=\"/wiki/learn\" title=\"learn\">learn</a>.</li>",
                meanings.get(3).getMeaning());

        // Nine noun meanings, indices 0 to 8.
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(9, meanings.size());
        assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        // Many anchors, commas and semicolons in one long meaning stay one entry.
        assertEquals("<li>A significant side <a href=\"/wiki/glance\" title=\"glance\">glance</a>; a glance expressive of some passion, as <a href=\"/wiki/malignity\" title=\"malignity\">malignity</a>, <a href=\"/wiki/amorousness\" title=\"amorousness\">amorousness</a>, etc.; a <a href=\"/wiki/sly\" title=\"sly\">sly</a> or <a href=\"/wiki/lecherous\" title=\"lecherous\">lecherous</a> <a href=\"/wiki/look\" title=\"look\">look</a>.</li>",
                meanings.get(0).getMeaning());
        assertEquals(
                "<li>An arch or affected glance or cast of <a href=\"/wiki/countenance\" title=\"countenance\">countenance</a>.</li>",
                meanings.get(1).getMeaning());
        // Obsolete meanings each stand as their own li; the repeated label does not merge them.
        assertEquals("<li>(obsolete) The <a href=\"/wiki/cheek\" title=\"cheek\">cheek</a>.</li>", meanings.get(2).getMeaning());
        assertEquals("<li>(obsolete) The <a href=\"/wiki/face\" title=\"face\">face</a>.</li>", meanings.get(3).getMeaning());
        assertEquals(
                "<li>(obsolete) One's <a href=\"/wiki/appearance\" title=\"appearance\">appearance</a>; <a href=\"/wiki/countenance\" title=\"countenance\">countenance</a>.</li>",
                meanings.get(4).getMeaning());
        assertEquals(
                "<li>(obsolete) <a href=\"/wiki/complexion\" title=\"complexion\">Complexion</a>; <a href=\"/wiki/hue\" title=\"hue\">hue</a>; <a href=\"/wiki/blee\" title=\"blee\">blee</a>; <a href=\"/wiki/colour\" title=\"colour\">colour</a>.</li>",
                meanings.get(5).getMeaning());
        assertEquals("<li>(obsolete) <a href=\"/wiki/flesh\" title=\"flesh\">Flesh</a>; <a href=\"/wiki/skin\" title=\"skin\">skin</a>.</li>",
                meanings.get(6).getMeaning());
        // Two spaces between the UK link and dialectal are expected, so label spacing is compared
        // to the character.
        assertEquals(
                "<li>(<a href=\"/wiki/British_English\" title=\"British English\">UK</a>  dialectal) The <a href=\"/wiki/flank\" title=\"flank\">flank</a> or <a href=\"/wiki/loin\" title=\"loin\">loin</a>.</li>",
                meanings.get(7).getMeaning());
        // A form-of line with no closing full stop, its link inside an i mention element.
        assertEquals(
                "<li>Alternative form of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/lehr#English\" title=\"lehr\">lehr</a></i></li>",
                meanings.get(8).getMeaning());

        // Six adjective meanings.
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getMeanings();
        assertEquals(6, meanings.size());
        assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getPartOfSpeech());
        assertEquals(
                "<li><a href=\"/wiki/empty\" title=\"empty\">Empty</a>; <a href=\"/wiki/unoccupied\" title=\"unoccupied\">unoccupied</a>; <a href=\"/wiki/clear\" title=\"clear\">clear</a>.</li>",
                meanings.get(0).getMeaning());
        assertEquals(
                "<li><a href=\"/wiki/destitute\" title=\"destitute\">Destitute</a>; <a href=\"/wiki/lacking\" title=\"lacking\">lacking</a>; <a href=\"/wiki/wanting\" title=\"wanting\">wanting</a>.</li>",
                meanings.get(1).getMeaning());
        assertEquals("<li>Faint from lack of food; <a href=\"/wiki/hungry\" title=\"hungry\">hungry</a>.</li>",
                meanings.get(2).getMeaning());
        // The same double space after UK as in the noun list.
        assertEquals(
                "<li>(<a href=\"/wiki/British_English\" title=\"British English\">UK</a>  dialectal) <a href=\"/wiki/thin\" title=\"thin\">Thin</a>; <a href=\"/wiki/faint\" title=\"faint\">faint</a>.</li>",
                meanings.get(3).getMeaning());
        // Several semicolons and links, one meaning.
        assertEquals(
                "<li>Having no <a href=\"/wiki/load\" title=\"load\">load</a> or <a href=\"/wiki/burden\" title=\"burden\">burden</a>; <a href=\"/wiki/free\" title=\"free\">free</a>; without a <a href=\"/wiki/rider\" title=\"rider\">rider</a>.</li>",
                meanings.get(4).getMeaning());
        assertEquals("<li>A short plain meaning.</li>", meanings.get(5).getMeaning());
    }

    /**
     * A single verb with six meanings; the last carries two quotation examples.
     */
    @Test
    public void testWordAchieve() {
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;
        try {
            word = parser.parse("achieve");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assertTrue(word != null);
        assertEquals("achieve", word.getWord());

        assertEquals(1, word.getPronunciations().size());
        // The stressed sound is again written with escapes.
        assertEquals("/\u0259\u02c8t\u0283i\u02d0v/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-achieve.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        // Only one part of speech.
        assertEquals(1, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Six verb meanings, indices 0 to 5.
        assertEquals(6, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // A bracketed note at the end of a meaning stays inside the li.
        assertEquals(
                "<li>(intransitive) To <a href=\"/wiki/succeed\" title=\"succeed\">succeed</a> in something, now especially in academic performance. [from 14th c.]</li>",
                meanings.get(0).getMeaning());
        // No examples under the first meaning.
        assertTrue(meanings.get(0).getExamples().isEmpty());
        assertEquals(
                "<li>(transitive) To <a href=\"/wiki/carry_out\" title=\"carry out\">carry out</a> successfully; to <a href=\"/wiki/accomplish\" title=\"accomplish\">accomplish</a>. [from 14th c.]</li>",
                meanings.get(1).getMeaning());
        // Two labels joined by a comma, then a bracketed note, all in one meaning.
        assertEquals(
                "<li>(obsolete, transitive) To <a href=\"/wiki/conclude\" title=\"conclude\">conclude</a>, <a href=\"/wiki/finish\" title=\"finish\">finish</a>, especially successfully. [14th-18th c.]</li>",
                meanings.get(2).getMeaning());
        assertEquals(
                "<li>(transitive) To <a href=\"/wiki/obtain\" title=\"obtain\">obtain</a>, or gain (a desired result, objective etc.), as the result of exertion; to succeed in gaining; to <a href=\"/wiki/win\" title=\"win\">win</a>. [from 14th c.]</li>",
                meanings.get(3).getMeaning());
        assertEquals(
                "<li>(obsolete, intransitive) To <a href=\"/wiki/conclude\" title=\"conclude\">conclude</a>, to <a href=\"/wiki/turn_out\" title=\"turn out\">turn out</a>. [14th-16th c.]</li>",
                meanings.get(4).getMeaning());
        // Two spaces between now and literary inside the label are kept.
        assertEquals(
                "<li>(transitive, now  literary) To <a href=\"/wiki/obtain\" title=\"obtain\">obtain</a> (a material thing). [from 15th c.]</li>",
                meanings.get(5).getMeaning());
        // These quotations are expected without an enclosing i element, unlike the short examples
        // in other tests, so example markup is compared exactly as it comes.
        assertEquals("Show all the spoils by valiant kings <b>achieved</b>.", meanings.get(5).getExamples().get(0));
        assertEquals("He hath <b>achieved</b> a maid / That paragons description.", meanings.get(5).getExamples().get(1));
    }

    /**
     * A determiner and a pronoun, each with one meaning; the pronoun's three examples have notes
     * after them.
     */
    @Test
    public void testWordHer() {
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;
        try {
            word = parser.parse("her");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assertTrue(word != null);
        assertEquals("her", word.getWord());

        // One pronunciation with an audio file.
        assertEquals(1, word.getPronunciations().size());
        assertEquals("/\u02c8h\u025c\u02d0(\u0279)/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-her.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        assertEquals(2, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        assertEquals(1, meanings.size());
        assertEquals("Determiner", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // A link to the page itself is expected as a strong element with class selflink, not as an
        // anchor.
        assertEquals("<li>Belonging to <strong class=\"selflink\">her</strong>.</li>",
                meanings.get(0).getMeaning());
        // One example under the determiner meaning, in i with bold headword.
        assertEquals("<i>This is <b>her</b> book</i>", meanings.get(0).getExamples().get(0));

        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(1, meanings.size());
        // Pronoun is the second part of speech.
        assertEquals("Pronoun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        assertEquals(
                "<li>The form of <i><a href=\"/wiki/she\" title=\"she\">she</a></i> used after a preposition or as the object of a verb; that woman, that ship, etc.</li>",
                meanings.get(0).getMeaning());
        // Text after the i element, such as the note in parentheses, belongs to the same example
        // string.
        assertEquals("<i>Give it to <b>her</b></i> (after preposition)", meanings.get(0).getExamples().get(0));
        // Notes may hold links, and they stay in the example.
        assertEquals("<i>He wrote <b>her</b> a letter</i> (<a href=\"/wiki/indirect_object\" title=\"indirect object\">indirect object</a>)",
                meanings.get(0).getExamples().get(1));
        // Index 2 is the third example, so the pronoun meaning holds at least three.
        assertEquals("<i>He treated <b>her</b> for a cold</i> (<a href=\"/wiki/direct_object\" title=\"direct object\">direct object</a>)",
                meanings.get(0).getExamples().get(2));

    }

    /**
     * Adjective, verb and noun, with an example holding two sentences.
     */
    @Test
    public void testWordPale() {
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;
        try {
            word = parser.parse("pale");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assertTrue(word != null);
        assertEquals("pale", word.getWord());

        assertEquals(1, word.getPronunciations().size());
        assertEquals("/pe\u026al/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-pale.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        // Three parts of speech: adjective, verb, noun.
        assertEquals(3, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Three adjective meanings.
        assertEquals(3, meanings.size());
        assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        assertEquals(
                "<li><a href=\"/wiki/light\" title=\"light\">Light</a> in <a href=\"/wiki/color\" title=\"color\">color</a>.</li>",
                meanings.get(0).getMeaning());
        // The escape between the two sentences is one character, and both sentences stay inside
        // one example string.
        assertEquals(
                "<i>I have <b>pale</b> yellow wallpaper.\u2003 She had <b>pale</b> skin because she didn't get much sunlight.</i>",
                meanings.get(0).getExamples().get(0));
        // A lower-case qualifier in parentheses and a longer parenthesis inside the body stay one
        // meaning.
        assertEquals(
                "<li>(of human skin) Having a <a href=\"/wiki/pallor\" title=\"pallor\">pallor</a> (a light color, especially due to sickness, shock, fright etc.).</li>",
                meanings.get(1).getMeaning());
        // One example for the skin meaning.
        assertEquals("<i>His face turned <b>pale</b> after hearing about his mother's death.</i>",
                meanings.get(1).getExamples().get(0));
        assertEquals(
                "<li><a href=\"/wiki/feeble\" title=\"feeble\">Feeble</a>, <a href=\"/wiki/faint\" title=\"faint\">faint</a>.</li>",
                meanings.get(2).getMeaning());

        // Four verb meanings.
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(4, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        assertEquals("<li>(intransitive) To turn pale; to lose colour.</li>", meanings.get(0).getMeaning());
        assertEquals("<li>(intransitive) To become insignificant.</li>", meanings.get(1).getMeaning());
        assertEquals("<li>(transitive) To make pale; to diminish the brightness of.</li>",
                meanings.get(2).getMeaning());
        // The verb meaning at index 3 has no label and follows the labelled ones.
        assertEquals(
                "<li>To enclose with pales, or as if with pales; to encircle or encompass; to fence off.</li>",
                meanings.get(3).getMeaning());

        // Nine noun meanings in the noun part.
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getMeanings();
        assertEquals(9, meanings.size());
        assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getPartOfSpeech());
        assertEquals("<li>(obsolete) Paleness; <a href=\"/wiki/pallor\" title=\"pallor\">pallor</a>.</li>",
                meanings.get(0).getMeaning());
        assertEquals(
                "<li>A wooden <a href=\"/wiki/stake\" title=\"stake\">stake</a>; a <a href=\"/wiki/picket\" title=\"picket\">picket</a>.</li>",
                meanings.get(1).getMeaning());
        assertEquals(
                "<li>(archaic) <a href=\"/wiki/fence\" title=\"fence\">Fence</a> made from wooden stake; <a href=\"/wiki/palisade\" title=\"palisade\">palisade</a>.</li>",
                meanings.get(2).getMeaning());
        // The by extension label is plain, and a mention element sits inside a later parenthesis.
        assertEquals(
                "<li>(by extension) <a href=\"/wiki/limit\" title=\"limit\">Limits</a>, <a href=\"/wiki/bounds\" title=\"bounds\">bounds</a> (especially before <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/of#English\" title=\"of\">of</a></i>).</li>",
                meanings.get(3).getMeaning());
        // An i element wrapping a link without a mention class is also kept.
        assertEquals(
                "<li>The bounds of morality, good behaviour or judgment in civilized company, in the phrase <i><a href=\"/wiki/beyond_the_pale\" title=\"beyond the pale\">beyond the pale</a></i>.</li>",
                meanings.get(4).getMeaning());
        assertEquals(
                "<li>(heraldry) A <a href=\"/wiki/vertical\" title=\"vertical\">vertical</a> band down the middle of a shield.</li>",
                meanings.get(5).getMeaning());
        assertEquals(
                "<li>(archaic) A territory or defensive area within a specific boundary or under a given jurisdiction.</li>",
                meanings.get(6).getMeaning());
        assertEquals(
                "<li>(historical) The parts of <a href=\"/wiki/Ireland\" title=\"Ireland\">Ireland</a> under English jurisdiction.</li>",
                meanings.get(7).getMeaning());

    }





    /********************************************************************
       Tests
     ********************************************************************/

    @Test
    public void testWordYou(){
        // Assert.assertTrue and the statically imported assertTrue are the same JUnit method; both
        // styles appear in this class.
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;

        try {
            // One lookup; the assertions that follow read its result only.
            word =  parser.parse("you");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fails early so the getters below never run on null.
        Assert.assertTrue(word!=null);

        Assert.assertEquals("you", word.getWord());
        Assert.assertEquals(1, word.getPronunciations().size());
        Assert.assertEquals("/ju\u02d0/", word.getPronunciations().get(0).getSound());
        // The audio name carries a suffix after the headword, so it cannot be derived from the
        // word alone.
        Assert.assertEquals("en-us-you_unstressed.ogg", word.getPronunciations().get(0).getFile());

        // Three parts of speech: pronoun, determiner, verb.
        Assert.assertEquals(3, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        // Six pronoun meanings, indices 0 to 5.
        Assert.assertEquals(6, meanings.size());

        Assert.assertEquals("Pronoun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        Assert.assertEquals("<li>(object pronoun) The <a href=\"/wiki/people\" title=\"people\">people</a> spoken, or written to, as an object. [from 9th c.]</li>", meanings.get(0).getMeaning());
        // Double spaces around the US link in the label are expected.
        Assert.assertEquals("<li>(<a href=\"/wiki/reflexive\" title=\"reflexive\">reflexive</a>, now  <a href=\"/wiki/American_English\" title=\"American English\">US</a>  colloquial) (To) <a href=\"/wiki/yourselves\" title=\"yourselves\">yourselves</a>, (to) <a href=\"/wiki/yourself\" title=\"yourself\">yourself</a>. [from 9th c.]</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<li>(object pronoun) The person spoken to or written to, as an <a href=\"/wiki/object\" title=\"object\">object</a>. (Replacing <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/thee#English\" title=\"thee\">thee</a></i>; originally as a mark of respect.) [from 13th c.]</li>", meanings.get(2).getMeaning());
        Assert.assertEquals("<li>(subject pronoun) The <a href=\"/wiki/people\" title=\"people\">people</a> spoken to or written to, as a subject. (Replacing <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/ye#English\" title=\"ye\">ye</a></i>.) [from 14th c.]</li>", meanings.get(3).getMeaning());

        // Meaning 3 carries at least two examples; index 0 has the bold headword mid-sentence.
        Assert.assertEquals("<i>Both of <b>you</b> should get ready now.</i>", meanings.get(3).getExamples().get(0));
        // Index 1 starts with a bold You, capitalised as in the sentence.
        Assert.assertEquals("<i><b>You</b> are all supposed to do as I tell you.</i>", meanings.get(3).getExamples().get(1));

        Assert.assertEquals("<li>(subject pronoun) The <a href=\"/wiki/person\" title=\"person\">person</a> spoken to or written to, as a <a href=\"/wiki/subject\" title=\"subject\">subject</a>. (Originally as a mark of respect.) [from 15th c.]</li>", meanings.get(4).getMeaning());
        Assert.assertEquals("<li>(indefinite personal pronoun) <a href=\"/wiki/anyone\" title=\"anyone\">Anyone</a>, <a href=\"/wiki/one\" title=\"one\">one</a>; an <a href=\"/wiki/unspecified\" title=\"unspecified\">unspecified</a> individual or group of individuals (as subject or object). [from 16th c.]</li>", meanings.get(5).getMeaning());

        meanings = word.getPartsOfSpeech().get(1).getMeanings();
        // Two determiner meanings.
        Assert.assertEquals(2, meanings.size());
        Assert.assertEquals("Determiner", word.getPartsOfSpeech().get(1).getPartOfSpeech());
        Assert.assertEquals("<li>The <a href=\"/wiki/individual\" title=\"individual\">individual</a> or <a href=\"/wiki/group\" title=\"group\">group</a> spoken or written to.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<i>Have <b>you</b> gentlemen come to see the lady who fell backwards off a bus?</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<li>Used before <a href=\"/wiki/epithet\" title=\"epithet\">epithets</a> for emphasis.</li>", meanings.get(1).getMeaning());
        // A very short example: bold headword then punctuation inside i.
        Assert.assertEquals("<i><b>You</b> idiot!</i>", meanings.get(1).getExamples().get(0));

        meanings = word.getPartsOfSpeech().get(2).getMeanings();
        // One verb meaning.
        Assert.assertEquals(1, meanings.size());
        Assert.assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
        // Plain i elements without a mention class are kept around the pronoun words.
        Assert.assertEquals("<li>(transitive) To <a href=\"/wiki/address\" title=\"address\">address</a> (a person) using the <a href=\"/wiki/pronoun\" title=\"pronoun\">pronoun</a> <i>you</i>, rather than <i><a href=\"/wiki/thou\" title=\"thou\">thou</a></i>.</li>", meanings.get(0).getMeaning());
    }

    /**
     * A noun with eleven meanings and a verb with seven, several with examples.
     */
    @Test
    public void testWordSack(){
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;

        try {
            word =  parser.parse("sack");

        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word!=null);

        Assert.assertEquals("sack", word.getWord());
        Assert.assertEquals(1, word.getPronunciations().size());
        Assert.assertEquals("/s\u00e6k/", word.getPronunciations().get(0).getSound());
        // The audio name is built the same way as in most tests, en-us followed by the word.
        Assert.assertEquals("en-us-sack.ogg", word.getPronunciations().get(0).getFile());

        // Two parts of speech.
        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        // Eleven noun meanings, indices 0 to 10.
        Assert.assertEquals(11, meanings.size());

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        // A long meaning with several semicolons stays one entry.
        Assert.assertEquals("<li>A <a href=\"/wiki/bag\" title=\"bag\">bag</a>; especially a large bag of strong, coarse material for storage and handling of various <a href=\"/wiki/commodity\" title=\"commodity\">commodities</a>, such as potatoes, coal, coffee; or, a bag with handles used at a <a href=\"/wiki/supermarket\" title=\"supermarket\">supermarket</a>, a <a href=\"/wiki/grocery\" title=\"grocery\">grocery</a> sack; or, a small bag for small items, a <a href=\"/wiki/satchel\" title=\"satchel\">satchel</a>.</li>", meanings.get(0).getMeaning());
        // Numbers and parentheses inside a definition pass through unchanged.
        Assert.assertEquals("<li>The <a href=\"/wiki/amount\" title=\"amount\">amount</a> a sack holds; also, an archaic or historical measure of varying capacity, depending on commodity type and according to local usage; an old English measure of weight, usually of wool, equal to 13 <a href=\"/wiki/stone\" title=\"stone\">stone</a> (182 pounds), or in other sources, 26 stone (364 pounds).</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<li>(uncountable) The <a href=\"/wiki/plunder\" title=\"plunder\">plunder</a> and <a href=\"/wiki/pillage\" title=\"pillage\">pillaging</a> of a captured town or city.</li>", meanings.get(2).getMeaning());
        Assert.assertEquals("<i>The <b>sack</b> of Rome.</i>", meanings.get(2).getExamples().get(0));
        Assert.assertEquals("<li>(uncountable) <a href=\"/wiki/loot\" title=\"loot\">Loot</a> or <a href=\"/wiki/booty\" title=\"booty\">booty</a> obtained by pillage.</li>", meanings.get(3).getMeaning());
        // A sup element inside an i cross-reference note is kept in the meaning.
        Assert.assertEquals("<li>(<a href=\"/wiki/American_football\" title=\"American football\">American football</a>) A successful <a href=\"/wiki/tackle\" title=\"tackle\">tackle</a> of the <a href=\"/wiki/quarterback\" title=\"quarterback\">quarterback</a>. <i>See verb sense<sup>3</sup> below</i>.</li>", meanings.get(4).getMeaning());
        Assert.assertEquals("<li>(<a href=\"/wiki/baseball\" title=\"baseball\">baseball</a>) One of the square bases anchored at <a href=\"/wiki/first_base\" title=\"first base\">first base</a>, <a href=\"/wiki/second_base\" title=\"second base\">second base</a>, or <a href=\"/wiki/third_base\" title=\"third base\">third base</a>.</li>", meanings.get(5).getMeaning());
        Assert.assertEquals("<i>He twisted his ankle sliding into the <b>sack</b> at second.</i>", meanings.get(5).getExamples().get(0));
        // b elements around a phrase and around a linked phrase both stay in the meaning body.
        Assert.assertEquals("<li>(informal) Dismissal from employment, or discharge from a position, usually as <b>give (someone) the sack</b> or <b><a href=\"/wiki/get_the_sack\" title=\"get the sack\">get the sack</a></b>. <i>See verb sense<sup>4</sup> below.</i></li>", meanings.get(6).getMeaning());
        Assert.assertEquals("<i>The boss is gonna give her the <b>sack</b> today.</i>", meanings.get(6).getExamples().get(0));
        // Meaning 6 has at least two examples, in order.
        Assert.assertEquals("<i>He got the <b>sack</b> for being late all the time.</i>", meanings.get(6).getExamples().get(1));
        Assert.assertEquals("<li>(dated) A sack coat; a kind of coat worn by men, and extending from top to bottom without a cross seam.</li>", meanings.get(7).getMeaning());
        Assert.assertEquals("<li>(vulgar, slang) The <a href=\"/wiki/scrotum\" title=\"scrotum\">scrotum</a>.</li>", meanings.get(8).getMeaning());
        Assert.assertEquals("<li>(dated) A variety of light-colored <a href=\"/wiki/dry\" title=\"dry\">dry</a> <a href=\"/wiki/wine\" title=\"wine\">wine</a> from Spain or the Canary Islands; also, any strong white wine from southern Europe; <a href=\"/wiki/sherry\" title=\"sherry\">sherry</a>.</li>", meanings.get(9).getMeaning());
        // The link fragment names a section beyond #English and is kept whole.
        Assert.assertEquals("<li>Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/sac#English-sacrifice_n\" title=\"sac\">sac</a></i></li>", meanings.get(10).getMeaning());

        meanings = word.getPartsOfSpeech().get(1).getMeanings();
        // Seven verb meanings, indices 0 to 6.
        Assert.assertEquals(7, meanings.size());
        Assert.assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
        Assert.assertEquals("<li>To <a href=\"/wiki/put\" title=\"put\">put</a> in a sack or sacks.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<i>Help me <b>sack</b> the groceries.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<li>To bear or carry in a sack upon the back or the shoulders.</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<li>To <a href=\"/wiki/plunder\" title=\"plunder\">plunder</a> or <a href=\"/wiki/pillage\" title=\"pillage\">pillage</a>, especially after capture; to obtain <a href=\"/wiki/spoils_of_war\" title=\"spoils of war\">spoils of war</a> from.</li>", meanings.get(2).getMeaning());
        Assert.assertEquals("<i>The barbarians <b>sacked</b> Rome.</i>", meanings.get(2).getExamples().get(0));
        Assert.assertEquals("<li>(<a href=\"/wiki/American_football\" title=\"American football\">American football</a>) To <a href=\"/wiki/tackle\" title=\"tackle\">tackle</a>, usually to tackle the offensive <a href=\"/wiki/quarterback\" title=\"quarterback\">quarterback</a> behind the <a href=\"/wiki/line_of_scrimmage\" title=\"line of scrimmage\">line of scrimmage</a> before he is able to throw a <a href=\"/wiki/pass\" title=\"pass\">pass</a>.</li>", meanings.get(3).getMeaning());
        Assert.assertEquals("<li>(informal) To <a href=\"/wiki/discharge\" title=\"discharge\">discharge</a> from a <a href=\"/wiki/job\" title=\"job\">job</a> or <a href=\"/wiki/position\" title=\"position\">position</a>; to <a href=\"/wiki/fire\" title=\"fire\">fire</a>.</li>", meanings.get(4).getMeaning());
        Assert.assertEquals("<i>He was <b>sacked</b> last September.</i>", meanings.get(4).getExamples().get(0));
        Assert.assertEquals("<li>(colloquial) In the phrase <b><a href=\"/wiki/sack_out\" title=\"sack out\">sack out</a></b>, to <a href=\"/wiki/fall_asleep\" title=\"fall asleep\">fall asleep</a>. <i>See also</i> <b><a href=\"/wiki/hit_the_sack\" title=\"hit the sack\">hit the sack</a></b>.</li>", meanings.get(5).getMeaning());
        // The apostrophe here is an escape for a typographic quote, kept as one character.
        Assert.assertEquals("<i>The kids all <b>sacked</b> out before 9:00 on New Year\u2019s Eve.</i>", meanings.get(5).getExamples().get(0));
        // The verb form-of line matches the noun one except for its fragment.
        Assert.assertEquals("<li>Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/sac#English-sacrifice_v\" title=\"sac\">sac</a></i></li>", meanings.get(6).getMeaning());
    }

    /**
     * Four parts of speech and no pronunciation.
     */
    @Test
    public void testWordDarkling(){
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;

        try {
            word =  parser.parse("darkling");

        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word!=null);

        Assert.assertEquals("darkling", word.getWord());
        // No pronunciation, so an empty list.
        Assert.assertEquals(0, word.getPronunciations().size());
        // Four parts in the order noun, adjective, adverb, verb.
        Assert.assertEquals(4, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        // Two noun meanings.
        Assert.assertEquals(meanings.size(), 2);

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        Assert.assertEquals("<li><a href=\"/wiki/darkness\" title=\"darkness\">Darkness</a>.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<li>(fantasy) A <a href=\"/wiki/creature\" title=\"creature\">creature</a> that lives in the <a href=\"/wiki/dark\" title=\"dark\">dark</a>.</li>", meanings.get(1).getMeaning());



        // The adjective list's size is not asserted; reading index 1 still needs at least two
        // meanings, or get throws IndexOutOfBoundsException and the test errors.
        meanings = word.getPartsOfSpeech().get(1).getMeanings();

        Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());

        Assert.assertEquals("<li><a href=\"/wiki/dark\" title=\"dark\">Dark</a>; <a href=\"/wiki/darkening\" title=\"darkening\">darkening</a>.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<li><a href=\"/wiki/obscure\" title=\"obscure\">obscure</a>; done or happening 'in the dark' or <a href=\"/wiki/unseen\" title=\"unseen\">unseen</a>.</li>", meanings.get(1).getMeaning());


        meanings = word.getPartsOfSpeech().get(2).getMeanings();

        Assert.assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());

        Assert.assertEquals("<li>In the dark; in <a href=\"/wiki/obscurity\" title=\"obscurity\">obscurity</a>.</li>", meanings.get(0).getMeaning());



        meanings = word.getPartsOfSpeech().get(3).getMeanings();

        Assert.assertEquals("Verb", word.getPartsOfSpeech().get(3).getPartOfSpeech());

        // This mention element carries both lang and xml:lang while others in this class carry
        // only lang, so attribute sets are compared exactly per word.
        Assert.assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/darkle#English\" title=\"darkle\">darkle</a></i></li>", meanings.get(0).getMeaning());
    }

    /**
     * One noun meaning, a form-of line, and no pronunciation.
     */
    @Test
    public void testWordGobbledegook(){
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;

        try {
            word =  parser.parse("gobbledegook");

        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word!=null);

        Assert.assertEquals("gobbledegook", word.getWord());
        // No pronunciation.
        Assert.assertEquals(0, word.getPronunciations().size());
        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        // One noun meaning.
        Assert.assertEquals(meanings.size(), 1);

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        // Form-of line with lang and xml:lang on the mention.
        Assert.assertEquals("<li>Alternative form of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/gobbledygook#English\" title=\"gobbledygook\">gobbledygook</a></i></li>", meanings.get(0).getMeaning());

    }



	/**
	 * Three parts of speech ending with an interjection, and examples under most meanings.
	 */
	@Test
	public void testWordSilence() {
		WiktionaryParser dictionaryParser = new WiktionaryParser();
		Word word = null;
		try {
			// The parser variable has another name here; it is the same type used elsewhere.
			word = dictionaryParser.parse("silence");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("silence", word.getWord());
		// One pronunciation with an audio file.
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈsaɪləns/", word.getPronunciations().get(0).getSound());
		assertEquals("en-us-silence.ogg", word.getPronunciations().get(0).getFile());

		// Three parts: noun, verb, interjection.
		assertEquals(3, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// Three noun meanings.
		assertEquals(meanings.size(), 3);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>The lack of any <a href=\"/wiki/sound\" title=\"sound\">sound</a>.</li>", meanings.get(0).getMeaning());
		// An example may hold its own link, here with an #English fragment.
		assertEquals("<i>When the <a href=\"/wiki/motor#English\" title=\"motor\">motor</a> stopped, the <b>silence</b> was almost deafening.</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<li>The act of refraining from speaking.</li>", meanings.get(1).getMeaning());
		// The escaped double quotes inside the example are literal quote characters in the string.
		assertEquals("<i>\"You have the right to <b>silence</b>,\" said the police officer.</i>", meanings.get(1).getExamples().get(0));
		// Joining two literals only splits the source line.
		assertEquals("<li>Form of meditative <a href=\"/wiki/worship\" title=\"worship\">worship</a> practiced by the Society of Friends" + " (<a href=\"/wiki/Quaker\" title=\"Quaker\">Quakers</a>); meeting for worship.</li>", meanings.get(2).getMeaning());
		assertEquals("<i>During <b>silence</b> a message came to me that there was that of God in every person.</i>", meanings.get(2).getExamples().get(0));

		// Part of Speech 2 : VERB
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		// Three verb meanings.
		assertEquals(meanings.size(), 3);
		assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(transitive) To make (someone or something) <a href=\"/wiki/silent\" title=\"silent\">silent</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>Can you <b>silence</b> the crowd, so we can start the show?</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<li>(transitive) To <a href=\"/wiki/suppress\" title=\"suppress\">suppress</a> <a href=\"/wiki/criticism\" title=\"criticism\">criticism</a>, etc.</li>", meanings.get(1).getMeaning());

		// A capitalised headword in b at the start of an example.
		assertEquals("<i><b>Silence</b> the critics.</i>", meanings.get(1).getExamples().get(0));
		// Index 1, the second example of the same meaning.
		assertEquals("<i><b>Silence</b> the doubters.</i>", meanings.get(1).getExamples().get(1));
		assertEquals("<li>(molecular biology) To <a href=\"/wiki/block\" title=\"block\">block</a> <a href=\"/wiki/gene_expression\" title=\"gene expression\">gene expression</a>.</li>", meanings.get(2).getMeaning());

		// Part of Speech 3 : INTERJECTION
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 1);
		// Interjection is read as a part-of-speech name like the others.
		assertEquals("Interjection", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		assertEquals("<li>A common <a href=\"/wiki/imperative\" title=\"imperative\">imperative</a> instructing the addressed to remain <a href=\"/wiki/silent\" title=\"silent\">silent</a>.</li>", meanings.get(0).getMeaning());
	}

	/**
	 * One adjective meaning and no pronunciation.
	 */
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
		// No pronunciation.
		assertEquals(0, word.getPronunciations().size());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Five linked words separated by commas in one meaning.
		assertEquals("<li><a href=\"/wiki/calm\" title=\"calm\">Calm</a>, not <a href=\"/wiki/ruffled\" title=\"ruffled\">ruffled</a>, <a href=\"/wiki/serene\" title=\"serene\">serene</a>, at <a href=\"/wiki/peace\" title=\""
				+ "peace\">peace</a>, <a href=\"/wiki/unbothered\" title=\"unbothered\">unbothered</a>.</li>", meanings.get(0).getMeaning());
	}

	/**
	 * Adjective, adverb and verb, with two archaic adjective meanings.
	 */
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
		// An escape sits between literal characters in one expected sound; both compile into one
		// string.
		assertEquals("/fe\u0361ɪn/", word.getPronunciations().get(0).getSound());
		assertEquals("en-us-fain.ogg", word.getPronunciations().get(0).getFile());
		// Three parts of speech.
		assertEquals(3, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// Several semicolon-separated links in one archaic meaning.
		assertEquals("<li>(archaic) Well-pleased; <a href=\"/wiki/glad\" title=\"glad\">glad</a>; <a href=\"/wiki/apt\" title=\"apt\">apt</a>; <a href=\"/wiki/wont\" title=\"wont\">wont</a>; <a href=\"/wiki/fond\" "
				+ "title=\"fond\">fond</a>; <a href=\"/wiki/inclined\" title=\"inclined\">inclined</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>(archaic) <a href=\"/wiki/satisfied\" title=\"satisfied\">Satisfied</a>; <a href=\"/wiki/contented\" title=\"contented\">contented</a>.</li>", meanings.get(1).getMeaning());

		// Part of Speech 2 : ADVERB
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		// Adverb second here.
		assertEquals("Adverb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(archaic) With <a href=\"/wiki/joy\" title=\"joy\">joy</a>; <a href=\"/wiki/gladly\" title=\"gladly\">gladly</a>.</li>", meanings.get(0).getMeaning());

		// Part of Speech 3 : VERB
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// Meaning without closing full stop; the split literal joins without spaces.
		assertEquals("<li>(archaic) To be <a href=\"/wiki/delighted\" title=\"delighted\">delighted</a> or <a href=\"/wiki/glad\" title=\"glad\">glad</a>; to <a href=\"/wiki/rejoice\" title=\"rejoice\">" + "rejoice</a></li>",
				meanings.get(0).getMeaning());
		assertEquals("<li>(archaic) To <a href=\"/wiki/gladden\" title=\"gladden\">gladden</a></li>", meanings.get(1).getMeaning());
	}

	/**
	 * One adjective with three meanings.
	 */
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
		// Sound with a stress mark.
		assertEquals("/ˈpalpəbəl/", word.getPronunciations().get(0).getSound());
		assertEquals("en-us-palpable.ogg", word.getPronunciations().get(0).getFile());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// Three adjective meanings.
		assertEquals(meanings.size(), 3);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>Capable of being <a href=\"/wiki/touch\" title=\"touch\">touched</a>, <a href=\"/wiki/felt\" title=\"felt\">felt</a> or <a href=\"/wiki/handle\" title=\"handle\">handled</a>; "
				+ "<a href=\"/wiki/touchable\" title=\"touchable\">touchable</a>, <a href=\"/wiki/tangible\" title=\"tangible\">tangible</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li><a href=\"/wiki/obvious\" title=\"obvious\">Obvious</a> or <a href=\"/wiki/easily\" title=\"easily\">easily</a> <a href=\"/wiki/perceived\" title=\"perceived\">perceived</a>; "
				+ "<a href=\"/wiki/noticeable\" title=\"noticeable\">noticeable</a>.</li>", meanings.get(1).getMeaning());
		// A linked medicine label.
		assertEquals("<li>(<a href=\"/wiki/medicine\" title=\"medicine\">medicine</a>) That can be <a href=\"/wiki/detect\" title=\"detect\">detected</a> by <a href=\"/wiki/palpation\" title=\"palpation\">palpation</a>.</li>",
				meanings.get(2).getMeaning());
	}

	/**
	 * A plural form with one noun meaning and no pronunciation.
	 */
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
		// A plural-of line with a mention element and #English fragment.
		assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/milieu#English\" title=\"milieu\">milieu</a></i></li>", meanings.get(0).getMeaning());
	}

	/**
	 * Sound checked, file not read.
	 */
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
		// Sound text with a stress mark.
		assertEquals("/ˈæmpɑːs/", word.getPronunciations().get(0).getSound());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// Two noun meanings, both in lower case without a closing full stop.
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>a <a href=\"/wiki/road\" title=\"road\">road</a> with no <a href=\"/wiki/exit\" title=\"exit\">exit</a>; a <a href=\"/wiki/cul-de-sac\" title=\"cul-de-sac\">cul-de-sac</a></li>",
				meanings.get(0).getMeaning());
		// The anchor text starts after a split literal and joins back unchanged.
		assertEquals("<li>a <a href=\"/wiki/deadlock\" title=\"deadlock\">deadlock</a> or <a href=\"/wiki/stalemate\" title=\"stalemate\">stalemate</a> <a href=\"/wiki/situation\" title=\"situation\">"
				+ "situation</a> in which no <a href=\"/wiki/progress\" title=\"progress\">progress</a> can be made</li>", meanings.get(1).getMeaning());
	}

	/**
	 * One adjective with five meanings.
	 */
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
		// Dots between syllables are part of the sound text.
		assertEquals("/ˈɹæm.pənt/", word.getPronunciations().get(0).getSound());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : ADJECTIVE
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// Five adjective meanings.
		assertEquals(meanings.size(), 5);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(originally) <a href=\"/wiki/rearing\" title=\"rearing\">Rearing</a> on both hind legs with the <a href=\"/wiki/foreleg\" title=\"foreleg\">forelegs</a> extended.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>(heraldry) <a href=\"/wiki/rearing\" title=\"rearing\">Rearing</a> on its <a href=\"/wiki/hind\" title=\"hind\">hind</a> <a href=\"/wiki/leg\" title=\"leg\">leg</a>(s), with a foreleg "
				+ "raised and in <a href=\"/wiki/profile\" title=\"profile\">profile</a>.</li>", meanings.get(1).getMeaning());
		// Three literals joined into one meaning with many anchors.
		assertEquals("<li>(<a href=\"/wiki/architecture\" title=\"architecture\">architecture</a>) <a href=\"/wiki/tilted\" title=\"tilted\">Tilted</a>, said of an <a href=\"/wiki/arch\" title=\"arch\">arch</a> "
				+ "with one <a href=\"/wiki/side\" title=\"side\">side</a> <a href=\"/wiki/higher\" title=\"higher\">higher</a> than the <a href=\"/wiki/other\" title=\"other\">other</a>, " + "or a <a href=\"/wiki/vault\" "
				+ "title=\"vault\">vault</a> whose two <a href=\"/wiki/abutment\" title=\"abutment\">abutments</a> are located on an inclined plane.</li>", meanings.get(2).getMeaning());
		assertEquals("<li><a href=\"/wiki/unrestrained\" title=\"unrestrained\">Unrestrained</a> or <a href=\"/wiki/unchecked\" title=\"unchecked\">unchecked</a>, usually in a negative manner.</li>",
				meanings.get(3).getMeaning());
		assertEquals("<li><a href=\"/wiki/rife\" title=\"rife\">Rife</a>, or <a href=\"/wiki/occurring\" title=\"occurring\">occurring</a> <a href=\"/wiki/widely\" title=\"widely\">widely</a>, "
				+ "<a href=\"/wiki/frequently\" title=\"frequently\">frequently</a> or <a href=\"/wiki/menacing\" " + "title=\"menacing\">menacingly</a>.</li>", meanings.get(4).getMeaning());
	}

	/**
	 * Four noun meanings, no pronunciation.
	 */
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
		// No pronunciation.
		assertEquals(0, word.getPronunciations().size());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 4);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>Real <a href=\"/wiki/being\" title=\"being\">being</a>; <a href=\"/wiki/existence\" title=\"existence\">existence</a>.</li>", meanings.get(0).getMeaning());
		// The trailing as-clause stays in the meaning.
		assertEquals("<li><a href=\"/wiki/inherency\" title=\"inherency\">Inherency</a>; as, the subsistence of qualities in bodies.</li>", meanings.get(1).getMeaning());
		// Lower case and parentheses kept.
		assertEquals("<li>something (food, water, money, etc.) that is required to stay alive.</li>", meanings.get(2).getMeaning());
		assertEquals("<li>(<a href=\"/wiki/theology\" title=\"theology\">theology</a>) <a href=\"/wiki/embodiment\" title=\"embodiment\">embodiment</a> or <a href=\"/wiki/personification\" title=\""
				+ "personification\">personification</a> or <a href=\"/wiki/hypostasis\" title=\"hypostasis\">hypostasis</a> of an underlying principle or quality.</li>", meanings.get(3).getMeaning());
	}

	/**
	 * A sound with no audio, one noun with two meanings.
	 */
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
		// Dots between syllables again.
		assertEquals("/ˈæn.tɪ.mə.niː/", word.getPronunciations().get(0).getSound());
		// assertNull makes the same check as assertEquals(null, ...) in earlier tests.
		assertNull(word.getPronunciations().get(0).getFile());
		assertEquals(1, word.getPartsOfSpeech().size());

		// Part of Speech 1 : NOUN
		List<Meaning> meanings;
		meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A Latin mention with its own lang values and #Latin fragment.
		assertEquals("<li>A <a href=\"/wiki/chemical_element\" title=\"chemical element\">chemical element</a> (<i>symbol</i> Sb) with an <a href=\"/wiki/atomic_number\" title=\"atomic number\">atomic number</a> of 51."
				+ " The symbol is derived from Latin <i class=\"Latn mention\" lang=\"la\" xml:lang=\"la\"><a href=\"/wiki/stibium#Latin\" title=\"stibium\">stibium</a></i>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>The alloy <a href=\"/wiki/stibnite\" title=\"stibnite\">stibnite</a></li>", meanings.get(1).getMeaning());
	}


    /**
     * Adjective and verb, each with one meaning.
     */
    @Test
    public void testWordDebilitating(){

        // Declared without a value and assigned below before any use.
        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try{
            word = parser.parse("debilitating");
        } catch (Exception e){
            e.printStackTrace();
        }

        Assert.assertTrue(word!=null);
        Assert.assertEquals("debilitating", word.getWord());
        // One pronunciation; its text is not compared.
        Assert.assertEquals(1, word.getPronunciations().size());


        // Two parts of speech.
        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // One adjective meaning.
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Adjective",((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        Assert.assertEquals("<li>Causing a loss of <a href=\"/wiki/energy\" title=\"energy\">energy</a> or <a href=\"/wiki/strength\" title=\"strength\">strength</a>.</li>", meanings.get(0).getMeaning());

        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Verb",((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        // A present-participle line with a mention element.
        Assert.assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/debilitate#English\" title=\"debilitate\">debilitate</a></i></li>", meanings.get(0).getMeaning());

    }

    /**
     * Article and adverb, with examples under most meanings and four under one adverb meaning.
     */
    @Test
    public void testWordThe(){

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try{
            word = parser.parse("the");
        }
        catch (Exception e){
            e.printStackTrace();
        }

        Assert.assertTrue(word!=null);
        Assert.assertEquals("the", word.getWord());
        Assert.assertEquals(1, word.getPronunciations().size());
        Assert.assertEquals("/ðiː/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        // This audio name uses a hyphen before unstressed, where the you test expects an
        // underscore.
        Assert.assertEquals("en-us-the-unstressed.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        // Two parts of speech.
        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Seven article meanings, indices 0 to 6.
        Assert.assertEquals(7, meanings.size());
        // Article is read as a part-of-speech name.
        Assert.assertEquals("Article",((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>Used before an object considered to be <a href=\"/wiki/unique\" title=\"unique\">unique</a>, or of which there is only one at a time. [from 10th c.]</li>",
                meanings.get(0).getMeaning());
        // First of two examples under meaning 0.
        Assert.assertEquals("<i>No one knows how many galaxies there are in <b>the</b> universe.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<i>God save <b>the</b> Queen!</i>", meanings.get(0).getExamples().get(1));

        //Meaning1
        Assert.assertEquals("<li>With a <a href=\"/wiki/superlative\" title=\"superlative\">superlative</a>, it and that superlative refer to one object. [from 9th c.]</li>",
                meanings.get(1).getMeaning());
        // One example under meaning 1.
        Assert.assertEquals("<i>That apple pie was <b>the</b> best.</i>", meanings.get(1).getExamples().get(0));


        //Meaning2
        Assert.assertEquals("<li>Introducing a term to be taken <a href=\"/wiki/generically\" title=\"generically\">generically</a>; preceding a name of something standing for a whole class. [from 9th c.]</li>",
                meanings.get(2).getMeaning());

        //Meaning3
        Assert.assertEquals("<li>Used before an adjective, indicating all things (especially persons) described by that adjective. [from 9th c.]</li>",
                meanings.get(3).getMeaning());

        //Meaning4
        Assert.assertEquals("<li>Used to indicate a certain example of (a noun) which is most usually of concern, or most common or familiar. [from 12th c.]</li>",
                meanings.get(4).getMeaning());
        // Meaning 4 has at least two examples.
        Assert.assertEquals("<i>No one in <b>the</b> whole country had seen it before.</i>", meanings.get(4).getExamples().get(0));
        Assert.assertEquals("<i>I don't think I'll get to it until <b>the</b> morning.</i>", meanings.get(4).getExamples().get(1));

        //Meaning5
        Assert.assertEquals("<li>Used before a body part (especially of someone previously mentioned), as an alternative to a <a href=\"/wiki/possessive_pronoun\" title=\"possessive pronoun\">possessive pronoun</a>. [from 12th c.]</li>",
                meanings.get(5).getMeaning());
        // Text after the i element, with curly quotes and an equals sign, stays in the example.
        Assert.assertEquals("<i>A stone hit him on <b>the</b> head.</i> (= “A stone hit him on his head.”)", meanings.get(5).getExamples().get(0));

        //Meaning6
        Assert.assertEquals("<li>When stressed, indicates that it describes an object which is considered to be best or exclusively worthy of attention. [from 18th c.]</li>",
                meanings.get(6).getMeaning());
        // The expected value holds two i elements around a bare b, so an example is not forced
        // into one enclosing i.
        Assert.assertEquals("<i>That is</i> <b>the</b> <i>hospital to go to for heart surgery.</i>", meanings.get(6).getExamples().get(0));

        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        // Two adverb meanings.
        Assert.assertEquals(meanings.size(),2);
        Assert.assertEquals("Adverb",((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>With a <a href=\"/wiki/comparative\" title=\"comparative\">comparative</a> or <i><a href=\"/wiki/more\" title=\"more\">more</a></i> and a verb phrase, establishes a parallel with one or more other such comparatives.</li>",
                meanings.get(0).getMeaning());
        // Four examples under one meaning, indices 0 to 3.
        Assert.assertEquals("<i><b>The</b> hotter, <b>the</b> better.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<i><b>The</b> more I think about it, <b>the</b> weaker it looks.</i>", meanings.get(0).getExamples().get(1));
        Assert.assertEquals("<i><b>The</b> more money donated, <b>the</b> more books purchased, and <b>the</b> more happy children.</i>", meanings.get(0).getExamples().get(2));
        // Index 3, the fourth example, in page order.
        Assert.assertEquals("<i>It looks weaker and weaker, <b>the</b> more I think about it.</i>", meanings.get(0).getExamples().get(3));

        //Meaning1
        Assert.assertEquals("<li>With a <a href=\"/wiki/comparative\" title=\"comparative\">comparative</a>, and often with <i>for it</i>, indicates a result more like said comparative. This can be negated with <i>none</i>.</li>",
                meanings.get(1).getMeaning());
        // Examples keep typographic apostrophes.
        Assert.assertEquals("<i>It was a difficult time, but I’m <b>the</b> wiser for it.</i>", meanings.get(1).getExamples().get(0));
        Assert.assertEquals("<i>It was a difficult time, and I’m none <b>the</b> wiser for it.</i>", meanings.get(1).getExamples().get(1));
        // Three examples for the second adverb meaning.
        Assert.assertEquals("<i>I'm much <b>the</b> wiser for having had a difficult time like that.</i>", meanings.get(1).getExamples().get(2));
    }

    /**
     * Adjective, noun and verb, with no pronunciation.
     */
    @Test
    public void testWordInverse() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("inverse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("inverse", word.getWord());
        // No pronunciation.
        Assert.assertEquals(0, word.getPronunciations().size());


        // Three parts of speech.
        Assert.assertEquals(3, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Six adjective meanings.
        Assert.assertEquals(6, meanings.size());
        Assert.assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li><a href=\"/wiki/opposite\" title=\"opposite\">Opposite</a> in effect or nature or order</li>",
                meanings.get(0).getMeaning());

        //Meaning1
        Assert.assertEquals("<li><a href=\"/wiki/reverse\" title=\"reverse\">reverse</a>, opposite in order</li>",
                meanings.get(1).getMeaning());

        //Meaning2
        Assert.assertEquals("<li>(<a href=\"/wiki/botany\" title=\"botany\">botany</a>) Inverted; having a position or mode of attachment the reverse of that which is usual.</li>",
                meanings.get(2).getMeaning());

        //Meaning3
        Assert.assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) Having the properties of an inverse; said with reference to any two operations, which, when both are performed in succession upon any quantity, reproduce that quantity.</li>",
                meanings.get(3).getMeaning());
        // One example under the mathematics meaning.
        Assert.assertEquals("<i>Multiplication is the <b>inverse</b> operation to division.</i>", meanings.get(3).getExamples().get(0));

        //Meaning4
        Assert.assertEquals("<li>(<a href=\"/wiki/linguistics\" title=\"linguistics\">linguistics</a>, Kiowa-Tanoan) A grammatical number marking that indicates the opposite grammatical number (or numbers) of the default number specification of noun class.</li>",
                meanings.get(4).getMeaning());

        //Meaning5
        Assert.assertEquals("<li>(<a href=\"/wiki/category_theory\" title=\"category theory\">category theory</a>) A morphism which is both a <a href=\"/wiki/left_inverse\" title=\"left inverse\">left inverse</a> and a <a href=\"/wiki/right_inverse\" title=\"right inverse\">right inverse</a>.</li>",
                meanings.get(5).getMeaning());


        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        // Four noun meanings.
        Assert.assertEquals(meanings.size(), 4);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>The <a href=\"/wiki/opposite\" title=\"opposite\">opposite</a> of a given, due to contrary nature or effect.</li>",
                meanings.get(0).getMeaning());
        // The example lacks a closing full stop.
        Assert.assertEquals("<i>Deposing is the <b>inverse</b> of installing, and vice versa</i>", meanings.get(0).getExamples().get(0));

        //Meaning1
        Assert.assertEquals("<li>The <a href=\"/wiki/reverse\" title=\"reverse\">reverse</a> version of a <a href=\"/wiki/procedure\" title=\"procedure\">procedure</a>.</li>",
                meanings.get(1).getMeaning());
        Assert.assertEquals("<i>Removing one's shoes is the <b>inverse</b> of putting one's shoes on</i>", meanings.get(1).getExamples().get(0));

        //Meaning2
        Assert.assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) The inverse of an element <i>x</i> with respect to a <a href=\"/wiki/binary_operation\" title=\"binary operation\">binary operation</a> is an element that when combined with <i>x</i> yields the appropriate <a href=\"/wiki/identity_element\" title=\"identity element\">identity element</a>.</li>",
                meanings.get(2).getMeaning());
        // Minus, plus and equals signs inside an example pass through.
        Assert.assertEquals("<i>The additive <b>inverse</b> of x is -x as, x + -x = 0 where 0 is the additive identity element.</i>", meanings.get(2).getExamples().get(0));
        // sup elements inside an example are kept.
        Assert.assertEquals("<i>The multiplicative <b>inverse</b> of x is x<sup>-1</sup> as, x * x<sup>-1</sup> = 1 where 1 is the multiplicative identity element.</i>", meanings.get(2).getExamples().get(1));
        // Nested sup elements with a dash are kept.
        Assert.assertEquals("<i>The compositional <b>inverse</b> of a function f is f<sup>–1</sup> as, f f<sup>–1</sup> is the identity function (ie f<sup>–1</sup>(f(a)) = a for all a).</i>", meanings.get(2).getExamples().get(2));

        //Meaning3
        Assert.assertEquals("<li>(logic) A statement constructed from the <a href=\"/wiki/negative\" title=\"negative\">negatives</a> of the <a href=\"/wiki/premise\" title=\"premise\">premise</a> and <a href=\"/wiki/conclusion\" title=\"conclusion\">conclusion</a> of some other statement: ~p → ~q is the inverse of p → q.</li>",
                meanings.get(3).getMeaning());


        //Part of speech2
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        // Verb is the third part.
        Assert.assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>(surveying) To compute the <a href=\"/wiki/bearing\" title=\"bearing\">bearing</a> and <a href=\"/wiki/distance\" title=\"distance\">distance</a> between two <a href=\"/wiki/point\" title=\"point\">points</a>.</li>",
                meanings.get(0).getMeaning());
    }

    /**
     * One pronunciation whose sound is not compared, and two noun meanings.
     */
    @Test
    public void testWordAudacity() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("audacity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("audacity", word.getWord());
        // One pronunciation.
        Assert.assertEquals(1, word.getPronunciations().size());


        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Two noun meanings.
        Assert.assertEquals(meanings.size(), 2);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li><a href=\"/wiki/insolent\" title=\"insolent\">Insolent</a> <a href=\"/wiki/boldness\" title=\"boldness\">boldness</a>, especially when <a href=\"/wiki/imprudent\" title=\"imprudent\">imprudent</a> or <a href=\"/wiki/unconventional\" title=\"unconventional\">unconventional</a>.</li>",
                meanings.get(0).getMeaning());
        Assert.assertEquals("<i>The brash private had the <b>audacity</b> to criticize the general.</i>", meanings.get(0).getExamples().get(0));
        // Second example under meaning 0.
        Assert.assertEquals("<i>Somebody never pays his loans, yet he has the <b>audacity</b> to ask the bank for money.</i>", meanings.get(0).getExamples().get(1));


        //Meaning1
        Assert.assertEquals("<li><a href=\"/wiki/fearlessness\" title=\"fearlessness\">Fearlessness</a>, <a href=\"/wiki/intrepid\" title=\"intrepid\">intrepid</a> <a href=\"/wiki/daring\" title=\"daring\">daring</a>.</li>",
                    meanings.get(1).getMeaning());
    }

    /**
     * Two noun meanings, no pronunciation.
     */
    @Test
    public void testWordInanity() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("inanity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("inanity", word.getWord());
        // No pronunciation.
        Assert.assertEquals(0, word.getPronunciations().size());


        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        Assert.assertEquals(meanings.size(), 2);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>(uncountable) The property of being <a href=\"/wiki/inane\" title=\"inane\">inane</a>, of <a href=\"/wiki/lack\" title=\"lack\">lacking</a> <a href=\"/wiki/material\" title=\"material\">material</a> of <a href=\"/wiki/interest\" title=\"interest\">interest</a> or <a href=\"/wiki/satisfaction\" title=\"satisfaction\">satisfaction</a>, <a href=\"/wiki/emptiness\" title=\"emptiness\">emptiness</a>.</li>",
                meanings.get(0).getMeaning());

        //Meaning1
        Assert.assertEquals("<li>Something that is <a href=\"/wiki/inane\" title=\"inane\">inane</a>.</li>",
                meanings.get(1).getMeaning());
        // The plural inanities is what is bold in this example.
        Assert.assertEquals("<i>Working in any bureaucracy means being bedeviled by <b>inanities</b> daily.</i>", meanings.get(1).getExamples().get(0));
    }

    /**
     * One noun with three meanings.
     */
    @Test
    public void testWordProletariat() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("proletariat");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("proletariat", word.getWord());
        Assert.assertEquals(1, word.getPronunciations().size());
        // Sound text with secondary and primary stress marks.
        Assert.assertEquals("/ˌproʊlɪˈtɛəriət/", ((Pronunciation) word.getPronunciations().get(0)).getSound());

        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Three noun meanings.
        Assert.assertEquals(meanings.size(), 3);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>The <a href=\"/wiki/working_class\" title=\"working class\">working class</a> or lower <a href=\"/wiki/class\" title=\"class\">class</a>.</li>",
                meanings.get(0).getMeaning());

        //Meaning1
        Assert.assertEquals("<li>The <a href=\"/wiki/wage_earner\" title=\"wage earner\">wage earners</a> collectively, excluding <a href=\"/wiki/salaried\" title=\"salaried\">salaried</a> workers.</li>",
                meanings.get(1).getMeaning());

        //Meaning2
        Assert.assertEquals("<li>(historical) In ancient Rome, the lowest <a href=\"/wiki/class\" title=\"class\">class</a> of <a href=\"/wiki/citizen\" title=\"citizen\">citizens</a>, who had no <a href=\"/wiki/property\" title=\"property\">property</a>.</li>",
                meanings.get(2).getMeaning());
    }

    /**
     * One adjective meaning, no pronunciation.
     */
    @Test
    public void testWordRepressive() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("repressive");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("repressive", word.getWord());
        // No pronunciation.
        Assert.assertEquals(0, word.getPronunciations().size());


        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        // Adjective name check.
        Assert.assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>Serving to <a href=\"/wiki/repress\" title=\"repress\">repress</a> or <a href=\"/wiki/suppress\" title=\"suppress\">suppress</a>; <a href=\"/wiki/oppressive\" title=\"oppressive\">oppressive</a></li>",
                meanings.get(0).getMeaning());
    }

    /**
     * Three noun meanings; the pronunciation list is not read.
     */
    @Test
    public void testWordOscillation() {

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        try {
            word = parser.parse("oscillation");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Assert.assertTrue(word != null);
        Assert.assertEquals("oscillation", word.getWord());
        // One part of speech.
        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Three noun meanings, all lower case without closing punctuation.
        Assert.assertEquals(meanings.size(), 3);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>the act of <a href=\"/wiki/oscillating\" title=\"oscillating\">oscillating</a> or the state of being <a href=\"/wiki/oscillated\" title=\"oscillated\">oscillated</a></li>",
                meanings.get(0).getMeaning());

        //Meaning1
        Assert.assertEquals("<li>a <a href=\"/wiki/regular\" title=\"regular\">regular</a> <a href=\"/wiki/periodic\" title=\"periodic\">periodic</a> <a href=\"/wiki/fluctuation\" title=\"fluctuation\">fluctuation</a> in <a href=\"/wiki/value\" title=\"value\">value</a> about some <a href=\"/wiki/mean\" title=\"mean\">mean</a></li>",
                meanings.get(1).getMeaning());

        //Meaning2
        Assert.assertEquals("<li>a single such <a href=\"/wiki/cycle\" title=\"cycle\">cycle</a></li>",
                meanings.get(2).getMeaning());
    }


	/**
	 * A sound with no audio, one noun meaning.
	 */
	@Test
	public void testWordStratagem() {
		WiktionaryParser parser = new WiktionaryParser();
		
		Word word = null;
		try {
			word = parser.parse("stratagem");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("stratagem", word.getWord());
		
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/ˈstɹæt.ə.dʒəm/", word.getPronunciations().get(0).getSound());
		// No audio file, so null.
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(1, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// An anchor with an extra class attribute after its title is kept with its attributes in
		// the same order.
		assertEquals("<li>A <a href=\"/wiki/tactic\" title=\"tactic\">tactic</a> or <a href=\"/wiki/artifice\" title=\"artifice\">artifice</a> designed to gain the <a href=\"/wiki/upper_hand\" title=\"upper hand\" class=\"mw-redirect\">upper hand</a>, especially one involving <a href=\"/wiki/underhanded\" title=\"underhanded\">underhanded</a> dealings or <a href=\"/wiki/deception\" title=\"deception\">deception</a>.</li>", meanings.get(0).getMeaning());
	}
	
	/**
	 * Adjective and noun; the pronunciation list is not read.
	 */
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
		
		// Two parts of speech.
		assertEquals(2, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		assertEquals(meanings.size(), 2);
		assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>That <a href=\"/wiki/converge\" title=\"converge\">converges</a> or <a href=\"/wiki/focus\" title=\"focus\">focuses</a></li>", meanings.get(0).getMeaning());
		// Nested parentheses holding links stay in one meaning.
		assertEquals("<li>(analysis, <a href=\"/wiki/topology\" title=\"topology\">topology</a>) Of a sequence in a <a href=\"/wiki/metric_space\" title=\"metric space\">metric space</a> or a <a href=\"/wiki/topological_space\" title=\"topological space\">topological space</a>; having a (<a href=\"/wiki/finite\" title=\"finite\">finite</a>, <a href=\"/wiki/proper\" title=\"proper\">proper</a>) <a href=\"/wiki/limit\" title=\"limit\">limit</a>.</li>", meanings.get(1).getMeaning());
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// The noun meaning ends without a full stop.
		assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) the <a href=\"/wiki/rational_number\" title=\"rational number\">rational number</a> obtained when a <a href=\"/wiki/continued_fraction\" title=\"continued fraction\">continued fraction</a> has been <a href=\"/wiki/terminated\" title=\"terminated\">terminated</a> after a <a href=\"/wiki/finite\" title=\"finite\">finite</a> number of <a href=\"/wiki/term\" title=\"term\">terms</a></li>", meanings.get(0).getMeaning());
	}

	/**
	 * One verb meaning, an alternative-spelling line.
	 */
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
		// The link text American differs from its title.
		assertEquals("<li>(<a href=\"/wiki/American_spelling\" title=\"American spelling\">American</a>) Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/pulverise#English\" title=\"pulverise\">pulverise</a></i></li>", meanings.get(0).getMeaning());
	}
	
	/**
	 * A noun and a verb, with an example on the last noun meaning.
	 */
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
		// The optional sound in parentheses is part of the sound text.
		assertEquals("/pəˈlɑː.və(ɹ)/", word.getPronunciations().get(0).getSound());
		// No audio file.
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(2, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		// Four noun meanings.
		assertEquals(meanings.size(), 4);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(Africa) A <a href=\"/wiki/village\" title=\"village\">village</a> <a href=\"/wiki/council\" title=\"council\">council</a> <a href=\"/wiki/meeting\" title=\"meeting\">meeting</a>, a <a href=\"/wiki/folkmoot\" title=\"folkmoot\">folkmoot</a></li>", meanings.get(0).getMeaning());
		assertEquals("<li><a href=\"/wiki/talk\" title=\"talk\">Talk</a>, especially <a href=\"/wiki/unnecessary\" title=\"unnecessary\">unnecessary</a> talk, <a href=\"/wiki/fuss\" title=\"fuss\">fuss</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>A <a href=\"/wiki/meeting\" title=\"meeting\">meeting</a> at which there is much talk; a <a href=\"/wiki/debate\" title=\"debate\">debate</a>, a <a href=\"/wiki/moot\" title=\"moot\">moot</a>.</li>", meanings.get(2).getMeaning());
		assertEquals("<li>(informal) <a href=\"/wiki/disagreement\" title=\"disagreement\">Disagreement</a></li>", meanings.get(3).getMeaning());
		// The example belongs to the last noun meaning, index 3.
		assertEquals("<i>I have no <b>palaver</b> with him.</i>", meanings.get(3).getExamples().get(0));
		
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// One verb meaning.
		assertEquals("<li>To <a href=\"/wiki/discuss\" title=\"discuss\">discuss</a> with much talk.</li>", meanings.get(0).getMeaning());
	}
	
	/**
	 * Five parts of speech, ending with a preposition.
	 */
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
		assertEquals("en-us-or.ogg", word.getPronunciations().get(0).getFile());
		
		// Five parts: conjunction, noun, adjective, adverb, preposition.
		assertEquals(5, word.getPartsOfSpeech().size());
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		
		// Five conjunction meanings.
		assertEquals(meanings.size(), 5);
		assertEquals("Conjunction", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A bracketed ellipsis and escaped quotes stay in the meaning.
		assertEquals("<li>Connects at least two alternative <a href=\"/wiki/word\" title=\"word\">words</a>, <a href=\"/wiki/phrase\" title=\"phrase\">phrases</a>, <a href=\"/wiki/clause\" title=\"clause\">clauses</a>, <a href=\"/wiki/sentences\" title=\"sentences\">sentences</a>, <a href=\"/wiki/etc.\" title=\"etc.\">etc.</a> each of which could make a passage <a href=\"/wiki/true\" title=\"true\">true</a>. In <a href=\"/wiki/English\" title=\"English\">English</a>, this is the \"<a href=\"/wiki/inclusive_or\" title=\"inclusive or\">inclusive or</a>.\" The \"<a href=\"/wiki/exclusive_or\" title=\"exclusive or\">exclusive or</a>\" is formed by \"<a href=\"/wiki/either\" title=\"either\">either</a> […] or\".</li>", meanings.get(0).getMeaning());
		assertEquals("<li>Logical union of two <a href=\"/wiki/set\" title=\"set\">sets</a> of values. There are two forms, an <a href=\"/wiki/exclusive_or\" title=\"exclusive or\">exclusive or</a> and an <a href=\"/wiki/inclusive_or\" title=\"inclusive or\">inclusive or</a>.</li>", meanings.get(1).getMeaning());
		assertEquals("<li>Counts the elements before and after as two possibilities.</li>", meanings.get(2).getMeaning());
		assertEquals("<li><a href=\"/wiki/otherwise\" title=\"otherwise\">Otherwise</a>; a consequence of the condition that the previous is false</li>", meanings.get(3).getMeaning());
		assertEquals("<i>It's raining! Come inside <b>or</b> you'll catch a cold!</i>", meanings.get(3).getExamples().get(0));
		assertEquals("<li>Connects two equivalent names.</li>", meanings.get(4).getMeaning());
		// An example holding two linked names.
		assertEquals("<i>the country <a href=\"/wiki/Myanmar#English\" title=\"Myanmar\">Myanmar</a> or <a href=\"/wiki/Burma#English\" title=\"Burma\">Burma</a></i>", meanings.get(4).getExamples().get(0));
		
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/heraldry\" title=\"heraldry\">heraldry</a>) The gold or yellow <a href=\"/wiki/tincture\" title=\"tincture\">tincture</a> on a <a href=\"/wiki/coat_of_arms\" title=\"coat of arms\">coat of arms</a>.</li>", meanings.get(0).getMeaning());
		// A quotation example: bold lead, a dash and an italic title, with no enclosing i.
		assertEquals("<b>1909</b>, The metals are gold and silver, these being termed \"<b>or</b>\" and \"argent\". — Arthur Charles Fox-Davies, <i>A Complete Guide to Heraldry</i>", meanings.get(0).getExamples().get(0));
		// Second quotation, in page order.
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
		// Double spaces inside the label are kept.
		assertEquals("<li>(now  archaic  or  dialect) <a href=\"/wiki/before\" title=\"before\">Before</a>; <a href=\"/wiki/ere\" title=\"ere\">ere</a>.</li>", meanings.get(0).getMeaning());
	}


	/**
	 * Particle, preposition and adverb, with many examples.
	 */
	@Test
	public void testWordTo(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("to");
		} catch (Exception e) {
			e.printStackTrace();
		}
		assertTrue(word != null);
		assertEquals("to", word.getWord());
		assertEquals(1, word.getPronunciations().size());
		assertEquals("/tu\u02d0/", word.getPronunciations().get(0).getSound());
		// No audio file.
		assertNull(word.getPronunciations().get(0).getFile());
		assertEquals(3, word.getPartsOfSpeech().size());
		// Particle
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 2);
		// Particle is read as a part-of-speech name.
		assertEquals("Particle", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>A particle used for marking the following verb as an <a href=\"/wiki/infinitive\" title=\"infinitive\">infinitive</a>.</li>", meanings.get(0).getMeaning());

		// Four examples under the first particle meaning.
		assertEquals(meanings.get(0).getExamples().size(), 4);
		assertEquals("<i>I want <b>to</b> leave.</i>", meanings.get(0).getExamples().get(0));
		assertEquals("<i>He asked me what <b>to</b> do.</i>", meanings.get(0).getExamples().get(1));
		assertEquals("<i>I don’t know how <b>to</b> say it.</i>", meanings.get(0).getExamples().get(2));
		assertEquals("<i>I have places <b>to</b> go and people <b>to</b> see.</i>", meanings.get(0).getExamples().get(3));

		assertEquals("<li>As above, with the verb implied.</li>", meanings.get(1).getMeaning());

		// Escaped quotes around dialogue in one example.
		assertEquals("<i>\"Did you visit the museum?\" \"I wanted <b>to</b>, but it was closed.\"</i>", meanings.get(1).getExamples().get(0));
		assertEquals("<i>If he hasn't read it yet, he ought <b>to</b>.</i>", meanings.get(1).getExamples().get(1));

		// Preposition
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		// Eleven preposition meanings, indices 0 to 10.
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
		// Several i elements separated by commas form one example string.
		assertEquals("<i>similar <b>to</b> ...</i>, <i>relevant <b>to</b> ...</i>, <i>pertinent <b>to</b> ...</i>, <i>I was nice <b>to</b> him</i>, <i>he was cruel <b>to</b> her</i>, <i>I am used <b>to</b> walking.</i>", meanings.get(5).getExamples().get(0));

		assertEquals("<li>(arithmetic) Used to indicate <a href=\"/wiki/ratio\" title=\"ratio\">ratios</a>; in informal use the ratios are not reduced to smallest terms.</li>", meanings.get(6).getMeaning());
		// Text after the i element, a ratio, stays in the example.
		assertEquals("<i>one <b>to</b> one</i> = 1:1", meanings.get(6).getExamples().get(0));
		assertEquals("<i>ten <b>to</b> one</i> = 10:1.", meanings.get(6).getExamples().get(1));

		assertEquals("<li>(arithmetic) Used to indicate that the preceding term is to be <a href=\"/wiki/raise\" title=\"raise\">raised</a> to the <a href=\"/wiki/power\" title=\"power\">power</a> of the following value; indicates <a href=\"/wiki/exponentiation\" title=\"exponentiation\">exponentiation</a>.</li>", meanings.get(7).getMeaning());
		assertEquals("<i>Three squared or three <b>to</b> the second power is nine.</i>", meanings.get(7).getExamples().get(0));
		assertEquals("<i>Three <b>to</b> the power of two is nine.</i>", meanings.get(7).getExamples().get(1));
		assertEquals("<i>Three <b>to</b> the second is nine.</i>", meanings.get(7).getExamples().get(2));

		assertEquals("<li>Used to indicate the <a href=\"/wiki/indirect_object\" title=\"indirect object\">indirect object</a>.</li>", meanings.get(8).getMeaning());
		assertEquals("<i>I gave the book <b>to</b> him.</i>", meanings.get(8).getExamples().get(0));

		assertEquals("<li>(time) <a href=\"/wiki/preceding\" title=\"preceding\">Preceding</a>.</li>", meanings.get(9).getMeaning());
		// Two i segments with plain text between them make one example.
		assertEquals("<i>ten <b>to</b> ten</i> = 9:50; <i>We're going to leave at ten <b>to</b> (the hour).</i>", meanings.get(9).getExamples().get(0));

		// Several linked labels and one plain label in parentheses.
		assertEquals("<li>(<a href=\"/wiki/Canada\" title=\"Canada\">Canada</a>, <a href=\"/wiki/British_English\" title=\"British English\">UK</a>, <a href=\"/wiki/Newfoundland_English\" title=\"Newfoundland English\">Newfoundland</a>, West Midlands) <a href=\"/wiki/at\" title=\"at\">at</a></li>", meanings.get(10).getMeaning());
		assertEquals("<i>Stay where you're <b>to</b> and I'll come find you, b'y.</i>", meanings.get(10).getExamples().get(0));
		
		// Adverb
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		assertEquals("<li>Toward a closed, touching or engaging position.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>Please push the door <b>to</b>.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>(<a href=\"/wiki/nautical\" title=\"nautical\">nautical</a>) Into the wind.</li>", meanings.get(1).getMeaning());

		// A misspelling line with a mention element.
		assertEquals("<li>Misspelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/too#English\" title=\"too\">too</a></i>.</li>", meanings.get(2).getMeaning());
	}

	/**
	 * Noun, adjective and verb, with one pronunciation.
	 */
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
		// One pronunciation.
		assertEquals(1, word.getPronunciations().size());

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
		// A same-page anchor with no title attribute is kept.
		assertEquals("<li>made of <a href=\"#Noun\">flannel</a></li>", meanings.get(0).getMeaning());

		// Verb
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		// A lower-case verb meaning without closing punctuation.
		assertEquals("<li>(transitive) to rub with a flannel</li>", meanings.get(0).getMeaning());
		assertEquals("<li>to <a href=\"/wiki/flatter\" title=\"flatter\">flatter</a>; <a href=\"/wiki/suck_up\" title=\"suck up\">suck up</a> to</li>", meanings.get(1).getMeaning());
	}

	/**
	 * One verb with four meanings, no pronunciation.
	 */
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
		// No pronunciation.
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
		// The bold part follows the inflected form portraying.
		assertEquals("<i>For my next movie, I will be <b>portraying</b> Shakespeare</i>", meanings.get(2).getExamples().get(0));

		assertEquals("<li>To <a href=\"/wiki/adorn\" title=\"adorn\">adorn</a> with pictures.</li>", meanings.get(3).getMeaning());
	}

	/**
	 * One noun with three meanings and a sound without audio.
	 */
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
		assertEquals("/ˈlɒkstɛp/", word.getPronunciations().get(0).getSound());
		// No audio file.
		assertNull(word.getPronunciations().get(0).getFile());
		
		assertEquals(1, word.getPartsOfSpeech().size());
		// Noun
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>(<a href=\"/wiki/military\" title=\"military\">military</a>) A <a href=\"/wiki/step\" title=\"step\">step</a> whereby the <a href=\"/wiki/toe\" title=\"toe\">toe</a> of one man is brought very close to the <a href=\"/wiki/heel\" title=\"heel\">heel</a> of the man in front.</li>", meanings.get(0).getMeaning());

		assertEquals("<li>(figuratively) Close connection, <a href=\"/wiki/unison\" title=\"unison\">unison</a>, rigid <a href=\"/wiki/synchronization\" title=\"synchronization\">synchronization</a>.</li>", meanings.get(1).getMeaning());

		// A plain meaning with no markup.
		assertEquals("<li>An inflexible, rigid or stifling pattern.</li>", meanings.get(2).getMeaning());
	}
	
	/**
	 * Noun, adjective and verb, with a sound and no audio.
	 */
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
		
		assertEquals(3, word.getPartsOfSpeech().size());
		// Noun
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 6);
		assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A b element around a linked verb inside a meaning.
		assertEquals("<li>The action of the verb <b>to <a href=\"/wiki/sound\" title=\"sound\">sound</a></b>.</li>", meanings.get(0).getMeaning());
		assertEquals("<i>The <b>sounding</b> of the bells woke me from sleep.</i>", meanings.get(0).getExamples().get(0));

		assertEquals("<li>Test made with a <a href=\"/wiki/probe\" title=\"probe\">probe</a> or <a href=\"/wiki/sonde\" title=\"sonde\">sonde</a>.</li>", meanings.get(1).getMeaning());
		
		assertEquals("<li>A <a href=\"/wiki/measured\" title=\"measured\">measured</a> <a href=\"/wiki/depth\" title=\"depth\">depth</a> of <a href=\"/wiki/water\" title=\"water\">water</a>.</li>", meanings.get(2).getMeaning());
		assertEquals("<i>The sailor took a <b>sounding</b> every five minutes</i>", meanings.get(2).getExamples().get(0));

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
		assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/sound#English\" title=\"sound\">sound</a></i></li>", meanings.get(0).getMeaning());
		// An example under a present-participle line.
		assertEquals("<i>Little Mary was <b>sounding</b> very sleepy, so I tucked her in bed.</i>", meanings.get(0).getExamples().get(0));
	}
	
	/**
	 * Verb, adjective and noun, verb first, with no pronunciation.
	 */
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
		// No pronunciation.
		assertEquals(0, word.getPronunciations().size());
		
		assertEquals(3, word.getPartsOfSpeech().size());
		
		// Verb 
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		assertEquals(meanings.size(), 1);
		assertEquals("Verb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/kill#English\" title=\"kill\">kill</a></i></li>", meanings.get(0).getMeaning());
		// Example under the form-of verb meaning.
		assertEquals("<i>This work is <b>killing</b> me.</i>", meanings.get(0).getExamples().get(0));

		// Adjective
		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		assertEquals(meanings.size(), 3);
		assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		assertEquals("<li>That literally deprives of <a href=\"/wiki/life\" title=\"life\">life</a>; <a href=\"/wiki/lethal\" title=\"lethal\">lethal</a>, <a href=\"/wiki/deadly\" title=\"deadly\">deadly</a>, <a href=\"/wiki/fatal\" title=\"fatal\">fatal</a>.</li>", meanings.get(0).getMeaning());
		assertEquals("<li>Devastatingly <a href=\"/wiki/attractive\" title=\"attractive\">attractive</a>.</li>", meanings.get(1).getMeaning());
		// Typographic single quotes are kept.
		assertEquals("<li>That makes one ‘die’ with <a href=\"/wiki/laughter\" title=\"laughter\">laughter</a>; very <a href=\"/wiki/funny\" title=\"funny\">funny</a>.</li>", meanings.get(2).getMeaning());
		
		// Noun
		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		assertEquals(meanings.size(), 2);
		assertEquals("Noun", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		assertEquals("<li>an instance of someone being <a href=\"/wiki/kill\" title=\"kill\">killed</a></li>", meanings.get(0).getMeaning());
		
		assertEquals("<li>(informal) A large amount of money.</li>", meanings.get(1).getMeaning());
		// Example under the second noun meaning.
		assertEquals("<i>He made a <b>killing</b> on the stock market.</i>", meanings.get(1).getExamples().get(0));
	}
	


	/**
	 * Determiner and pronoun that share the same meaning text.
	 */
	@Test
	public void testWordThese(){
		WiktionaryParser parser = new WiktionaryParser();
		Word word = null;
		try {
			word = parser.parse("these");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Assert.assertTrue(word != null);
		Assert.assertEquals("these", word.getWord());
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Determiner", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// The same text is expected under both parts, so identical meanings in different parts are
		// not merged.
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/this#English\" title=\"this\">this</a></i></li>", meanings.get(0).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Pronoun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/this#English\" title=\"this\">this</a></i></li>", meanings.get(0).getMeaning());

	}

	/**
	 * Noun and verb, each one form-of line, with no pronunciation.
	 */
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
		Assert.assertEquals(0, word.getPronunciations().size());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>plural of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/film#English\" title=\"film\">film</a></i></li>", meanings.get(0).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// A form-of line with a bare anchor, not inside an i element.
		Assert.assertEquals("<li>third-person singular simple present indicative form of <a href=\"/wiki/film#English\" title=\"film\">film</a>.</li>", meanings.get(0).getMeaning());
	}

	/**
	 * A noun and a verb with one pronunciation.
	 */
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
		Assert.assertEquals("/paʊt/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(3, meanings.size());
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>One's facial <a href=\"/wiki/expression\" title=\"expression\">expression</a> when pouting.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>A <a href=\"/wiki/fit\" title=\"fit\">fit</a> of <a href=\"/wiki/sulk\" title=\"sulk\">sulking</a> or <a href=\"/wiki/sullenness\" title=\"sullenness\">sullenness</a>.</li>", meanings.get(1).getMeaning());
		// A form-of line with lang and xml:lang.
		Assert.assertEquals("<li>Alternative form of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/poult#English\" title=\"poult\">poult</a></i></li>", meanings.get(2).getMeaning());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		// Four verb meanings.
		Assert.assertEquals(4, meanings.size());
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>(intransitive) To push out one's <a href=\"/wiki/lips\" title=\"lips\">lips</a>.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>(intransitive) To be or <a href=\"/wiki/pretend\" title=\"pretend\">pretend</a> to be <a href=\"/wiki/ill-tempered\" title=\"ill-tempered\">ill-tempered</a>; to <a href=\"/wiki/sulk\" title=\"sulk\">sulk</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals("<li>(transitive) To <a href=\"/wiki/say\" title=\"say\">say</a> while pouting.</li>", meanings.get(2).getMeaning());
	}

	/**
	 * An adjective and a noun, one meaning each.
	 */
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
		// A coinage meaning with three links.
		Assert.assertEquals("<li>A <a href=\"/wiki/denomination\" title=\"denomination\">denomination</a> of <a href=\"/wiki/coinage\" title=\"coinage\">coinage</a> in ancient Greece equivalent to one third of a <a href=\"/wiki/stater\" title=\"stater\">stater</a>.</li>", meanings.get(0).getMeaning());
	}

	/**
	 * One adjective with three meanings.
	 */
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
		// Three links in one meaning.
		Assert.assertEquals("<li>Containing only <a href=\"/wiki/relevant\" title=\"relevant\">relevant</a> parts, <a href=\"/wiki/brief\" title=\"brief\">brief</a> and <a href=\"/wiki/controlled\" title=\"controlled\">controlled</a>.</li>", meanings.get(2).getMeaning());
	}

	/**
	 * A noun and an adjective; the sound uses square brackets.
	 */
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
		// Square brackets instead of slashes are part of the sound text.
		Assert.assertEquals("[ʃɑːˈtɹɜːz]", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(2, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 2);
		Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		Assert.assertEquals("<li>A <a href=\"/wiki/yellow\" title=\"yellow\">yellow</a> or <a href=\"/wiki/green\" title=\"green\">green</a> <a href=\"/wiki/liqueur\" title=\"liqueur\">liqueur</a> made by <a href=\"/wiki/Carthusian\" title=\"Carthusian\">Carthusian</a> <a href=\"/wiki/monk\" title=\"monk\">monks</a>.</li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<li>A <a href=\"/wiki/green\" title=\"green\">greenish</a> <a href=\"/wiki/yellow\" title=\"yellow\">yellow</a> <a href=\"/wiki/colour\" title=\"colour\">colour</a>.</li>", meanings.get(1).getMeaning());
		// A table example keeps its style attribute and the character entity as written.
		Assert.assertEquals("<table><tr><td>green chartreuse colour: &#160;</td><td style=\"background-color: #7FFF00; width: 80px;\">&#160;</td></tr></table>", meanings.get(1).getExamples().get(0));
		// Second table example, in page order.
		Assert.assertEquals("<table><tr><td>yellow chartreuse colour: &#160;</td><td style=\"background-color: #DFFF00; width: 80px;\">&#160;</td></tr></table>", meanings.get(1).getExamples().get(1));

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		// The adjective meaning has no links.
		Assert.assertEquals("<li>of a bright yellowish-green colour.</li>", meanings.get(0).getMeaning());
	}

	/**
	 * One adverb with two meanings, no pronunciation.
	 */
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
		Assert.assertEquals("<i>The sisters dressed <b>similarly</b>.</i>", meanings.get(0).getExamples().get(0));
		// No closing full stop.
		Assert.assertEquals("<li>(conjunctive) Used to link similar items</li>", meanings.get(1).getMeaning());
	}

	/**
	 * One adverb meaning with an example and a citation.
	 */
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
		// The sound is written entirely with escapes.
		Assert.assertEquals("/ab\u02c8d\u0361\u0292\u025bkt.li/", word.getPronunciations().get(0).getSound());
		Assert.assertEquals(1, word.getPartsOfSpeech().size());

		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		Assert.assertEquals(meanings.size(), 1);
		Assert.assertEquals("Adverb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
		// A citation sup with id, class and a fragment link stays inside the li after the
		// bracketed note.
		Assert.assertEquals("<li>With great <a href=\"/wiki/shame\" title=\"shame\">shame</a>, <a href=\"/wiki/desperately\" title=\"desperately\">desperately</a>; in an <a href=\"/wiki/abject\" title=\"abject\">abject</a> fashion. [First attested around 1350 to 1470.]<sup id=\"cite_ref-SOED_1-0\" class=\"reference\"><a href=\"#cite_note-SOED-1\">[1]</a></sup></li>", meanings.get(0).getMeaning());
		Assert.assertEquals("<i>I <b>abjectly</b> apologise for the damage I have done.</i>", meanings.get(0).getExamples().get(0));
	}

	/**
	 * Noun, adjective and verb, with explicit example counts of zero and one.
	 */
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
		// Zero examples under the first noun meaning.
		Assert.assertEquals(0, meanings.get(0).getExamples().size());

		meanings = word.getPartsOfSpeech().get(1).getMeanings();
		Assert.assertEquals(2, meanings.size());
		Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());
		Assert.assertEquals("<li>Created under particular specifications, specially to fit one's needs: <a href=\"/wiki/specialized\" title=\"specialized\">specialized</a>, unique, <a href=\"/wiki/custom-made\" title=\"custom-made\">custom-made</a></li>", meanings.get(0).getMeaning());
		// One example under the first adjective meaning.
		Assert.assertEquals(1, meanings.get(0).getExamples().size());
		Assert.assertEquals("<i>My feet are as big as powerboats, so I need <b>custom</b> shoes.</i>", meanings.get(0).getExamples().get(0));
		Assert.assertEquals("<li>Own, personal, not standard or premade</li>", meanings.get(1).getMeaning());
		Assert.assertEquals(1, meanings.get(1).getExamples().size());
		Assert.assertEquals("<i>We can embroider a wide range of ready designs or a <b>custom</b> logo.</i>", meanings.get(1).getExamples().get(0));

		meanings = word.getPartsOfSpeech().get(2).getMeanings();
		Assert.assertEquals(4, meanings.size());
		Assert.assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
		Assert.assertEquals("<li>(obsolete, transitive) To make familiar; to <a href=\"/wiki/accustom\" title=\"accustom\">accustom</a>.</li>", meanings.get(0).getMeaning());
		// Each obsolete verb meaning has no examples.
		Assert.assertEquals(0, meanings.get(0).getExamples().size());
		Assert.assertEquals("<li>(obsolete, transitive) To supply with <a href=\"/wiki/customers\" title=\"customers\">customers</a>.</li>", meanings.get(1).getMeaning());
		Assert.assertEquals(0, meanings.get(1).getExamples().size());
		Assert.assertEquals("<li>(obsolete, transitive) To pay the customs of.</li>", meanings.get(2).getMeaning());
		Assert.assertEquals(0, meanings.get(2).getExamples().size());
		Assert.assertEquals("<li>(obsolete, intransitive) To have a custom.</li>", meanings.get(3).getMeaning());
		Assert.assertEquals(0, meanings.get(3).getExamples().size());
	}

	/**
	 * One parser looks up two words in turn: the second gets only its own pronunciation and parts
	 * of speech.
	 */
	@Test
	public void testTwoWordsOnOneParser() throws Exception {
		// One parser used for two lookups in a row.
		WiktionaryParser parser = new WiktionaryParser();
		// The result is discarded; only state this lookup might leave on the parser matters.
		parser.parse("link");
		Word word = parser.parse("you");
		// If the pronunciation from link were kept, the list would hold 1 + 1 = 2 entries instead
		// of 1.
		Assert.assertEquals(1, word.getPronunciations().size());
		Assert.assertEquals("/ju\u02d0/", word.getPronunciations().get(0).getSound());
		// Likewise the parts of speech would add up to 2 + 3 = 5 instead of 3.
		Assert.assertEquals(3, word.getPartsOfSpeech().size());
		// Index 0 must be the Pronoun of you, not the Noun of link.
		Assert.assertEquals("Pronoun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
	}

	/**
	 * An example's closing dd tag is on a later line, and the page ends inside the next example.
	 */
	@Test
	public void testWordWallaby() throws Exception {
		// The test declares throws Exception, so a failed lookup shows as a test error.
		Word word = new WiktionaryParser().parse("wallaby");
		List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
		// One noun meaning.
		Assert.assertEquals(1, meanings.size());
		Assert.assertEquals("<li>A small <a href=\"/wiki/kangaroo\" title=\"kangaroo\">kangaroo</a>.</li>", meanings.get(0).getMeaning());
		// Two examples.
		Assert.assertEquals(2, meanings.get(0).getExamples().size());
		Assert.assertEquals("<i>A <b>wallaby</b> hopped across the road.</i>", meanings.get(0).getExamples().get(0));
		// The second example, in page order.
		Assert.assertEquals("<i>The <b>wallabies</b> grazed at dusk.</i>", meanings.get(0).getExamples().get(1));
	}
}
