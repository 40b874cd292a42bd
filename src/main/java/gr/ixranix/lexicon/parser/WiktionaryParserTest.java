package gr.ixranix.lexicon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Test;

/**
 * Each test parses one headword and compares the result field by field. Every string is matched
 * exactly, so the expected values are the parser's HTML output, not plain text.
 */
public class WiktionaryParserTest {

  @Test
  public void testUnexistingWord() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      // The test expects parse to return null for a word with no entry.
      word = parser.parse("limk");
    } catch (Exception e) {
      // An exception is printed and swallowed, which leaves word null, so this test passes whether
      // parse returns null or throws.
      e.printStackTrace();
    }
    // Only the null result is checked; nothing about the failure path is asserted.
    assertTrue(word == null);
  }

  @Test
  public void testWordLink() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("link");
    } catch (Exception e) {
      // If parse throws, word stays null and the assertion below fails first, instead of a
      // NullPointerException on getWord.
      e.printStackTrace();
    }
    assertTrue(word != null);
    // The returned headword is the requested string, in the same case.
    assertEquals("link", word.getWord());
    // size() returns an int that is widened to long, so the assertEquals(long, long) overload
    // compares the counts.
    assertEquals(1L, word.getPronunciations().size());
    // The sound keeps its IPA characters and the enclosing slashes unchanged.
    assertEquals("/lɪŋk/", word.getPronunciations().get(0).getSound());
    // The file is a bare file name with no path or URL prefix.
    assertEquals("en-us-link.ogg", word.getPronunciations().get(0).getFile());
    // Parts of speech are indexed in page order: Noun first, then Verb.
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // All 13 noun senses are kept in order, so an index below always means the same sense on the
    // page.
    assertEquals(13L, meanings.size());
    
    // Each meaning keeps its own li element and the page's anchors, with relative /wiki/ hrefs and
    // title attributes left as they are.
    assertEquals("<li>A <a href=\"/wiki/connection\" title=\"connection\">connection</a> "
        + "between <a href=\"/wiki/place\" title=\"place\">places</a>, <a href=\"/wiki/people\" "
        + "title=\"people\">people</a>,"
        + " <a href=\"/wiki/event\" title=\"event\">events</a>, <a href=\"/wiki/thing\" "
        + "title=\"thing\">things</a>,"
        + " or <a href=\"/wiki/idea\" title=\"idea\">ideas</a>.</li>",
        meanings.get(0).getMeaning());
    // Examples are plain strings stored per meaning, separate from the meaning text.
    assertEquals(1L, meanings.get(0).getExamples().size());
    // Examples come wrapped in i with the headword in b. The curly apostrophe must match the
    // source character exactly.
    assertEquals("<i>The mayor’s assistant serves as the <b>link</b> to the media.</i>", 
        meanings.get(0).getExamples().get(0));

    assertEquals("<li>One element of a <a href=\"/wiki/chain\" title=\"chain\">chain</a> or other" 
        + " connected series.</li>", meanings.get(1).getMeaning());
    // A meaning can carry several examples, and they are listed in page order.
    assertEquals(2L, meanings.get(1).getExamples().size());
    assertEquals("<i>The third <b>link</b> of the silver chain needs to be resoldered.</i>", 
        meanings.get(1).getExamples().get(0));
    assertEquals("<i>The weakest <b>link</b>.</i>", 
        meanings.get(1).getExamples().get(1));
    

    // Anchor fragments such as #English and extra attributes such as class and lang on the i
    // element are kept.
    assertEquals("<li>Abbreviation of <i class=\"Latn mention\" lang=\"en\">"
        + "<a href=\"/wiki/hyperlink#English\" title=\"hyperlink\">hyperlink</a></i>.</li>",
        meanings.get(2).getMeaning());
    assertEquals(1L, meanings.get(2).getExamples().size());
    assertEquals("<i>The <b>link</b> on the page points to the sports scores.</i>", 
        meanings.get(2).getExamples().get(0));
   
    assertEquals("<li>(<a href=\"/wiki/computing\" title=\"computing\">computing</a>) The "
        + "connection between <a href=\"/wiki/bus\" title=\"bus\">buses</a> or systems.</li>",
        meanings.get(3).getMeaning());
    assertEquals(1L, meanings.get(3).getExamples().size());
    assertEquals("<i>A by-N-<b>link</b> is composed of N lanes.</i>", 
        meanings.get(3).getExamples().get(0));
    
    // Meanings 4, 5 and 6 check only the text, so their example counts are not fixed by this test.
    assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) A "
        + "<a href=\"/wiki/space\" title=\"space\">space</a> <a href=\"/wiki/comprise\""
        + " title=\"comprise\">comprising</a> one or more <a href=\"/wiki/disjoint\" "
        + "title=\"disjoint\">disjoint</a> <a href=\"/wiki/knot\" title=\"knot\">knots</a>.</li>", 
        meanings.get(4).getMeaning());
    
    assertEquals("<li>(<a href=\"/wiki/Sussex\" title=\"Sussex\">Sussex</a>) a thin wild bank of"
        + " land splitting two cultivated patches and often linking two hills.</li>", 
        meanings.get(5).getMeaning());
    // This meaning has no trailing period before the closing li. The text is compared verbatim,
    // without normalizing punctuation.
    assertEquals("<li>(figuratively) an individual person or element in a <a href=\"/wiki/system"
        + "#English\" title=\"system\">system</a></li>", 
        meanings.get(6).getMeaning());
    assertEquals("<li>Anything doubled and closed like a link of a chain.</li>", 
        meanings.get(7).getMeaning());
    assertEquals(1L, meanings.get(7).getExamples().size());
    assertEquals("<i>a <b>link</b> of horsehair</i>", 
        meanings.get(7).getExamples().get(0));
    
    // A label with no link, such as (kinematics), stays as plain text inside the li.
    assertEquals("<li>(kinematics) Any one of the several elementary pieces of a mechanism, such"
        + " as the fixed frame, or a rod, wheel, mass of confined liquid, etc., by which relative"
        + " motion of other parts is produced and constrained.</li>", 
        meanings.get(8).getMeaning());
    assertEquals("<li>(<a href=\"/wiki/engineering\" title=\"engineering\">engineering</a>) Any "
        + "intermediate rod or piece for transmitting force or motion, especially a short connecting"
        + " rod with a bearing at each end; specifically (in steam engines) the slotted bar, or "
        + "connecting piece, to the opposite ends of which the eccentric rods are jointed, and by "
        + "means of which the movement of the valve is varied, in a link motion.</li>",
        meanings.get(9).getMeaning());
    
    // The numbers in the text agree with each other: 66 feet is 792 inches, and a hundredth of
    // that is 7.92 inches.
    assertEquals("<li>(surveying) The length of one joint of Gunter's chain, being the hundredth "
        + "part of it, or 7.92 inches, the chain being 66 feet in length.</li>", 
        meanings.get(10).getMeaning());
    
    assertEquals("<li>(<a href=\"/wiki/chemistry\" title=\"chemistry\">chemistry</a>) A <a "
        + "href=\"/wiki/bond\" title=\"bond\">bond</a> of <a href=\"/wiki/affinity\" "
        + "title=\"affinity\">affinity</a>, or a <a href=\"/wiki/unit\" title=\"unit\">unit</a>"
        + " of <a href=\"/wiki/valence\" title=\"valence\">valence</a> between <a href=\"/wiki/"
        + "atom\" title=\"atom\">atoms</a>; applied to a unit of chemical force or attraction.</li>",
        meanings.get(11).getMeaning());
    assertEquals("<li>(obsolete) A <a href=\"/wiki/torch\" title=\"torch\">torch</a>, "
        + "used to light dark streets.</li>",
        meanings.get(12).getMeaning());
    
    // The second part of speech has its own list of meanings, separate from the noun list.
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    assertEquals(6L, meanings.size());
    
    assertEquals("<li>(transitive) To <a href=\"/wiki/connect\" title=\"connect\">connect</a> two or "
        + "more things.</li>", meanings.get(0).getMeaning());
    // Labels that hold several comma-separated qualifiers stay as one parenthesized run.
    assertEquals("<li>(intransitive, of a Web page) To contain a <a href=\"/wiki/hyperlink\" title=\"hyperlink\">"
        + "hyperlink</a> to another page.</li>", 
        meanings.get(1).getMeaning());
    assertEquals(1L, meanings.get(1).getExamples().size());
    assertEquals("<i>My homepage <b>links</b> to my wife's.</i>", 
        meanings.get(1).getExamples().get(0));
    
    assertEquals("<li>(transitive, <a href=\"/wiki/Internet\" title=\"Internet\">Internet</a>) To "
        + "supply (somebody) with a <a href=\"/wiki/hyperlink\" title=\"hyperlink\">hyperlink</a>;"
        + " to <a href=\"/wiki/direct\" title=\"direct\">direct</a> by means of a link.</li>", 
        meanings.get(2).getMeaning());
    assertEquals(1L, meanings.get(2).getExamples().size());
    assertEquals("<i>Haven't you seen his Web site? I'll <b>link</b> you to it.</i>", 
        meanings.get(2).getExamples().get(0));

    assertEquals("<i>Stop <b>linking</b> those unfunny comics all the time!</i>",
        meanings.get(3).getExamples().get(0));
    // The count is checked only after get(0) has already run, so an empty list fails with an
    // IndexOutOfBoundsException instead of this assertion.
    assertEquals(1L, meanings.get(3).getExamples().size());
    assertEquals("<i>Stop <b>linking</b> those unfunny comics all the time!</i>", 
        meanings.get(3).getExamples().get(0));
    
    assertEquals("<li>(transitive) To demonstrate a <a href=\"/wiki/correlation\" title=\"correlation\">"
        + "correlation</a> between two things.</li>", 
        meanings.get(4).getMeaning());
    assertEquals("<li>(<a href=\"/wiki/Scottish_English\" title=\"Scottish English\">Scotland</a>) To"
        + " <a href=\"/wiki/skip\" title=\"skip\">skip</a> or <a href=\"/wiki/trip\" title=\"trip\">trip</a> "
        + "along <a href=\"/wiki/smart\" title=\"smart\">smartly</a>.</li>", 
        meanings.get(5).getMeaning());
  }
  
  @Test
  public void testWordTrance() {
    WiktionaryParser parser = new WiktionaryParser();
    Word word = null;
    try {
      word = parser.parse("trance");
    } catch (Exception e) {
      e.printStackTrace();
    }
    assertTrue(word != null);
    assertEquals("trance", word.getWord());
    // The pronunciation list holds exactly one entry even when no audio exists.
    assertEquals(1L, word.getPronunciations().size());
    assertEquals("/trɑːns/", word.getPronunciations().get(0).getSound());
    // A pronunciation can have a sound but no file. getFile then returns null, not an empty
    // string.
    assertEquals(null, word.getPronunciations().get(0).getFile());
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // The lowercase l suffix is still a long literal, the same as 6L.
    assertEquals(6l, meanings.size());
    
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>A dazed or unconscious condition.</li>", 
        meanings.get(0).getMeaning());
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
    // A linked label keeps its anchor text, which can differ from the link target. Here the href
    // is trance_music and the text is Trance music.
    assertEquals("<li>(uncountable) <a href=\"/wiki/trance_music\" title=\"trance music\">"
        + "Trance music</a>, a <a href=\"/wiki/genre\" title=\"genre\">genre</a> of electronic "
        + "dance music.</li>", 
        meanings.get(4).getMeaning());
    assertEquals("<li>(obsolete) A <a href=\"/wiki/tedious\" title=\"tedious\">tedious</a>"
        + " <a href=\"/wiki/journey\" title=\"journey\">journey</a>.</li>",
        meanings.get(5).getMeaning());
    
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    assertEquals(3l, meanings.size());
    
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    assertEquals("<li>To <a href=\"/wiki/entrance\" title=\"entrance\">entrance</a>.</li>", 
        meanings.get(0).getMeaning());
    assertEquals("<li>(obsolete) To pass over or across; to <a href=\"/wiki/traverse\" "
        + "title=\"traverse\">traverse</a>.</li>", 
        meanings.get(1).getMeaning());
    assertEquals("<li>(obsolete) To <a href=\"/wiki/pass\" title=\"pass\">pass</a>;"
        + " to <a href=\"/wiki/travel\" title=\"travel\">travel</a>.</li>", 
        meanings.get(2).getMeaning());
  }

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
    // With no pronunciation on the page the list is empty, not null, since size() is called on it
    // directly.
    assertEquals(0L, word.getPronunciations().size());
    assertEquals(2L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    // The arguments here are given as (actual, expected). The check still passes or fails the same
    // way, but a failure message would show the two values swapped.
    assertEquals(meanings.size(), 3L);
    
    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>a <a href=\"/wiki/rope\" title=\"rope\">rope</a>, <a href=\"/wiki/cable\" "
        + "title=\"cable\">cable</a> etc. that <a href=\"/wiki/hold\" title=\"hold\">holds"
        + "</a> something in <a href=\"/wiki/place\" title=\"place\">place</a> whilst allowing "
        + "some <a href=\"/wiki/movement\" title=\"movement\">movement</a></li>", 
        meanings.get(0).getMeaning());
    assertEquals("<li>(by extension) the <a href=\"/wiki/limit\" title=\"limit\">limit</a> of "
        + "one's <a href=\"/wiki/abilities\" "
        + "title=\"abilities\">abilities</a>, <a href=\"/wiki/resources\" "
        + "title=\"resources\">resources</a> etc.</li>", 
        meanings.get(1).getMeaning());
    // Trailing parenthetical notes stay inside the same li as the sense they follow.
    assertEquals("<li>(dialect) The cardinal number <a href=\"/wiki/three\" "
        + "title=\"three\">three</a> in an old counting system used in Teesdale and "
        + "Swaledale. (Variant of <a href=\"/wiki/tethera\" "
        + "title=\"tethera\">tethera</a>)</li>", 
        meanings.get(2).getMeaning());
    
    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    assertEquals(meanings.size(), 2L);
    
    assertEquals("Verb", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    assertEquals("<li>to <a href=\"/wiki/restrict\" title=\"restrict\">restrict</a> something"
        + " with a tether</li>", 
        meanings.get(0).getMeaning());
    assertEquals("<li>(<a href=\"/wiki/Internet\" title=\"Internet\">Internet</a>) to connect a "
        + "<a href=\"/wiki/personal_computer\" title=\"personal computer\">personal computer</a> and"
        + " a <a href=\"/wiki/smartphone\" title=\"smartphone\">smartphone</a> in order to get <a "
        + "href=\"/wiki/wireless\" title=\"wireless\">wireless</a> Internet access for the computer</li>", 
        meanings.get(1).getMeaning());
  }
  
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
    assertEquals("/ˈlɛksɪs/", word.getPronunciations().get(0).getSound());
    // As with trance, a sound with no audio yields a null file.
    assertEquals(null, word.getPronunciations().get(0).getFile());
    assertEquals(1L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(meanings.size(), 2L);

    assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>(<a href=\"/wiki/linguistics\" title=\"linguistics\">linguistics</a>) The"
        + " set of all words and phrases in a <a href=\"/wiki/"
        + "language\" title=\"language\">language</a>.</li>", 
        meanings.get(0).getMeaning());
    // The index of a meaning inside its part of speech decides which examples are checked. Here
    // only the second sense has one.
    assertEquals("<li>The <a href=\"/wiki/vocabulary\" title=\"vocabulary\">vocabulary</a>"
        + " used by a <a href=\"/wiki/writer\" title=\"writer\">writer</a></li>", 
        meanings.get(1).getMeaning());
    assertEquals(1L, meanings.get(1).getExamples().size());
    assertEquals("<i>In this broadsheet newspaper, the reporter uses a complicated"
        + " and formal <b>lexis</b> which I find hard to understand.</i>", 
        meanings.get(1).getExamples().get(0));
  }
  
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
    // isEmpty() asserts the same empty-list rule as the size check for tether.
    assertEquals(true, word.getPronunciations().isEmpty());
    assertEquals(1L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(meanings.size(), 1L);
    
    assertEquals("Adverb", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>In a <a href=\"/wiki/vivid\" title=\"vivid\">vivid</a> manner.</li>", 
        meanings.get(0).getMeaning());
  }
  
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
    assertEquals("en-us-lively.ogg", word.getPronunciations().get(0).getFile());
    // Three parts of speech are kept in page order: Adjective, Noun, Adverb.
    assertEquals(3L, word.getPartsOfSpeech().size());
    
    List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();
    assertEquals(6L, meanings.size());
    
    assertEquals("Adjective", word.getPartsOfSpeech().get(0).getPartOfSpeech());
    assertEquals("<li>Full of <a href=\"/wiki/life\" title=\"life\">life</a>; "
        + "<a href=\"/wiki/energetic\" title=\"energetic\">energetic</a>.</li>", 
        meanings.get(0).getMeaning());
    // A meaning with no examples has an empty list, not null.
    assertEquals(true, meanings.get(0).getExamples().isEmpty());

    // A meaning with no links is just the li with its text.
    assertEquals("<li>Bright; vivid; glowing; strong; vigorous.</li>", 
        meanings.get(1).getMeaning());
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

    meanings = word.getPartsOfSpeech().get(1).getMeanings();
    assertEquals(1l, meanings.size());
    
    assertEquals("Noun", word.getPartsOfSpeech().get(1).getPartOfSpeech());
    assertEquals("<li>(<a href=\"/wiki/nautical\" title=\"nautical\">"
        + "nautical</a>) Term of address.</li>", 
        meanings.get(0).getMeaning());
    
    meanings = word.getPartsOfSpeech().get(2).getMeanings();
    assertEquals(2l, meanings.size());
    
    assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
    assertEquals("<li>(obsolete) In a <a href=\"/wiki/lifelike\" title=\"lifelike\">lifelike</a>"
        + " manner.</li>", 
        meanings.get(0).getMeaning());
    // The anchor text keeps its capital letter (Vibrantly) even though the title and href are
    // lowercase.
    assertEquals("<li><a href=\"/wiki/vibrantly\" title=\"vibrantly\">Vibrantly</a>,"
        + " <a href=\"/wiki/vividly\" title=\"vividly\">vividly</a>.</li>", 
        meanings.get(1).getMeaning());
  }
}
