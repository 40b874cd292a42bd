package gr.ixranix.lexicon.parser;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test parses a single word and checks the whole resulting Word: headword, pronunciations,
 * parts of speech in order, meanings and their examples.
 */
public class WiktionaryParserTest {



    /********************************************************************
       Tests
     ********************************************************************/

    @Test
    public void testWordYou(){
        // Each test builds its own parser, so no parser instance is shared between tests.
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;

        // Any exception from parse is only printed, so a parse failure shows up as the null
        // assertion below failing, with the cause visible only in the printed stack trace.
        try {
            word =  parser.parse("you");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check guards every later dereference; without it a failed parse would surface as a
        // NullPointerException instead of an assertion failure.
        Assert.assertTrue(word!=null);

        Assert.assertEquals("you", word.getWord());
        // Exactly one pronunciation is expected, pairing the IPA text with the audio file name.
        Assert.assertEquals(1, word.getPronunciations().size());
        Assert.assertEquals("/ju\u02d0/", word.getPronunciations().get(0).getSound());
        Assert.assertEquals("en-us-you_unstressed.ogg", word.getPronunciations().get(0).getFile());

        // Parts of speech are expected in the order they occur for the word: Pronoun, Determiner,
        // Verb. Every get(n) below relies on that order.
        Assert.assertEquals(3, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        Assert.assertEquals(6, meanings.size());

        Assert.assertEquals("Pronoun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        // Meanings are compared as exact HTML strings, including the wrapping li tags and the
        // relative /wiki/ links, so any change to markup, attribute order or escaping breaks these
        // assertions.
        Assert.assertEquals("<li>(object pronoun) The <a href=\"/wiki/people\" title=\"people\">people</a> spoken, or written to, as an object. [from 9th c.]</li>", meanings.get(0).getMeaning());
        // The double spaces around the US link are expected verbatim, so the parser must not
        // collapse or trim whitespace inside a meaning.
        Assert.assertEquals("<li>(<a href=\"/wiki/reflexive\" title=\"reflexive\">reflexive</a>, now  <a href=\"/wiki/American_English\" title=\"American English\">US</a>  colloquial) (To) <a href=\"/wiki/yourselves\" title=\"yourselves\">yourselves</a>, (to) <a href=\"/wiki/yourself\" title=\"yourself\">yourself</a>. [from 9th c.]</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<li>(object pronoun) The person spoken to or written to, as an <a href=\"/wiki/object\" title=\"object\">object</a>. (Replacing <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/thee#English\" title=\"thee\">thee</a></i>; originally as a mark of respect.) [from 13th c.]</li>", meanings.get(2).getMeaning());
        Assert.assertEquals("<li>(subject pronoun) The <a href=\"/wiki/people\" title=\"people\">people</a> spoken to or written to, as a subject. (Replacing <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/ye#English\" title=\"ye\">ye</a></i>.) [from 14th c.]</li>", meanings.get(3).getMeaning());

        // Examples belong to the meaning they illustrate, not to the part of speech; meaning 3
        // holds two, in source order, with the headword in b inside i.
        Assert.assertEquals("<i>Both of <b>you</b> should get ready now.</i>", meanings.get(3).getExamples().get(0));
        Assert.assertEquals("<i><b>You</b> are all supposed to do as I tell you.</i>", meanings.get(3).getExamples().get(1));

        Assert.assertEquals("<li>(subject pronoun) The <a href=\"/wiki/person\" title=\"person\">person</a> spoken to or written to, as a <a href=\"/wiki/subject\" title=\"subject\">subject</a>. (Originally as a mark of respect.) [from 15th c.]</li>", meanings.get(4).getMeaning());
        Assert.assertEquals("<li>(indefinite personal pronoun) <a href=\"/wiki/anyone\" title=\"anyone\">Anyone</a>, <a href=\"/wiki/one\" title=\"one\">one</a>; an <a href=\"/wiki/unspecified\" title=\"unspecified\">unspecified</a> individual or group of individuals (as subject or object). [from 16th c.]</li>", meanings.get(5).getMeaning());

        // The same variable is reassigned for each part of speech; each block checks the count and
        // name before indexing into it.
        meanings = word.getPartsOfSpeech().get(1).getMeanings();
        Assert.assertEquals(2, meanings.size());
        Assert.assertEquals("Determiner", word.getPartsOfSpeech().get(1).getPartOfSpeech());
        Assert.assertEquals("<li>The <a href=\"/wiki/individual\" title=\"individual\">individual</a> or <a href=\"/wiki/group\" title=\"group\">group</a> spoken or written to.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<i>Have <b>you</b> gentlemen come to see the lady who fell backwards off a bus?</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<li>Used before <a href=\"/wiki/epithet\" title=\"epithet\">epithets</a> for emphasis.</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<i><b>You</b> idiot!</i>", meanings.get(1).getExamples().get(0));

        meanings = word.getPartsOfSpeech().get(2).getMeanings();
        Assert.assertEquals(1, meanings.size());
        Assert.assertEquals("Verb", word.getPartsOfSpeech().get(2).getPartOfSpeech());
        Assert.assertEquals("<li>(transitive) To <a href=\"/wiki/address\" title=\"address\">address</a> (a person) using the <a href=\"/wiki/pronoun\" title=\"pronoun\">pronoun</a> <i>you</i>, rather than <i><a href=\"/wiki/thou\" title=\"thou\">thou</a></i>.</li>", meanings.get(0).getMeaning());
    }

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
        Assert.assertEquals("en-us-sack.ogg", word.getPronunciations().get(0).getFile());

        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        Assert.assertEquals(11, meanings.size());

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        Assert.assertEquals("<li>A <a href=\"/wiki/bag\" title=\"bag\">bag</a>; especially a large bag of strong, coarse material for storage and handling of various <a href=\"/wiki/commodity\" title=\"commodity\">commodities</a>, such as potatoes, coal, coffee; or, a bag with handles used at a <a href=\"/wiki/supermarket\" title=\"supermarket\">supermarket</a>, a <a href=\"/wiki/grocery\" title=\"grocery\">grocery</a> sack; or, a small bag for small items, a <a href=\"/wiki/satchel\" title=\"satchel\">satchel</a>.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<li>The <a href=\"/wiki/amount\" title=\"amount\">amount</a> a sack holds; also, an archaic or historical measure of varying capacity, depending on commodity type and according to local usage; an old English measure of weight, usually of wool, equal to 13 <a href=\"/wiki/stone\" title=\"stone\">stone</a> (182 pounds), or in other sources, 26 stone (364 pounds).</li>", meanings.get(1).getMeaning());
        Assert.assertEquals("<li>(uncountable) The <a href=\"/wiki/plunder\" title=\"plunder\">plunder</a> and <a href=\"/wiki/pillage\" title=\"pillage\">pillaging</a> of a captured town or city.</li>", meanings.get(2).getMeaning());
        Assert.assertEquals("<i>The <b>sack</b> of Rome.</i>", meanings.get(2).getExamples().get(0));
        Assert.assertEquals("<li>(uncountable) <a href=\"/wiki/loot\" title=\"loot\">Loot</a> or <a href=\"/wiki/booty\" title=\"booty\">booty</a> obtained by pillage.</li>", meanings.get(3).getMeaning());
        // Inline markup such as sup and i inside a meaning is kept as part of the meaning text.
        Assert.assertEquals("<li>(<a href=\"/wiki/American_football\" title=\"American football\">American football</a>) A successful <a href=\"/wiki/tackle\" title=\"tackle\">tackle</a> of the <a href=\"/wiki/quarterback\" title=\"quarterback\">quarterback</a>. <i>See verb sense<sup>3</sup> below</i>.</li>", meanings.get(4).getMeaning());
        Assert.assertEquals("<li>(<a href=\"/wiki/baseball\" title=\"baseball\">baseball</a>) One of the square bases anchored at <a href=\"/wiki/first_base\" title=\"first base\">first base</a>, <a href=\"/wiki/second_base\" title=\"second base\">second base</a>, or <a href=\"/wiki/third_base\" title=\"third base\">third base</a>.</li>", meanings.get(5).getMeaning());
        Assert.assertEquals("<i>He twisted his ankle sliding into the <b>sack</b> at second.</i>", meanings.get(5).getExamples().get(0));
        Assert.assertEquals("<li>(informal) Dismissal from employment, or discharge from a position, usually as <b>give (someone) the sack</b> or <b><a href=\"/wiki/get_the_sack\" title=\"get the sack\">get the sack</a></b>. <i>See verb sense<sup>4</sup> below.</i></li>", meanings.get(6).getMeaning());
        Assert.assertEquals("<i>The boss is gonna give her the <b>sack</b> today.</i>", meanings.get(6).getExamples().get(0));
        Assert.assertEquals("<i>He got the <b>sack</b> for being late all the time.</i>", meanings.get(6).getExamples().get(1));
        Assert.assertEquals("<li>(dated) A sack coat; a kind of coat worn by men, and extending from top to bottom without a cross seam.</li>", meanings.get(7).getMeaning());
        Assert.assertEquals("<li>(vulgar, slang) The <a href=\"/wiki/scrotum\" title=\"scrotum\">scrotum</a>.</li>", meanings.get(8).getMeaning());
        Assert.assertEquals("<li>(dated) A variety of light-colored <a href=\"/wiki/dry\" title=\"dry\">dry</a> <a href=\"/wiki/wine\" title=\"wine\">wine</a> from Spain or the Canary Islands; also, any strong white wine from southern Europe; <a href=\"/wiki/sherry\" title=\"sherry\">sherry</a>.</li>", meanings.get(9).getMeaning());
        // The fragment after # in the link is kept, so this noun sense and the verb sense that
        // links to the same page differ only by fragment.
        Assert.assertEquals("<li>Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/sac#English-sacrifice_n\" title=\"sac\">sac</a></i></li>", meanings.get(10).getMeaning());

        meanings = word.getPartsOfSpeech().get(1).getMeanings();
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
        Assert.assertEquals("<i>The kids all <b>sacked</b> out before 9:00 on New Year\u2019s Eve.</i>", meanings.get(5).getExamples().get(0));
        Assert.assertEquals("<li>Alternative spelling of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/sac#English-sacrifice_v\" title=\"sac\">sac</a></i></li>", meanings.get(6).getMeaning());
    }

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
        // A word with no pronunciation must yield an empty list rather than null, since size() is
        // called on it directly.
        Assert.assertEquals(0, word.getPronunciations().size());
        Assert.assertEquals(4, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        Assert.assertEquals(meanings.size(), 2);

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        Assert.assertEquals("<li><a href=\"/wiki/darkness\" title=\"darkness\">Darkness</a>.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<li>(fantasy) A <a href=\"/wiki/creature\" title=\"creature\">creature</a> that lives in the <a href=\"/wiki/dark\" title=\"dark\">dark</a>.</li>", meanings.get(1).getMeaning());



        // The Adjective, Adverb and Verb meaning counts are not asserted; a list shorter than the
        // indices used would fail with IndexOutOfBoundsException rather than an assertion message.
        meanings = word.getPartsOfSpeech().get(1).getMeanings();

        Assert.assertEquals("Adjective", word.getPartsOfSpeech().get(1).getPartOfSpeech());

        Assert.assertEquals("<li><a href=\"/wiki/dark\" title=\"dark\">Dark</a>; <a href=\"/wiki/darkening\" title=\"darkening\">darkening</a>.</li>", meanings.get(0).getMeaning());
        Assert.assertEquals("<li><a href=\"/wiki/obscure\" title=\"obscure\">obscure</a>; done or happening 'in the dark' or <a href=\"/wiki/unseen\" title=\"unseen\">unseen</a>.</li>", meanings.get(1).getMeaning());


        meanings = word.getPartsOfSpeech().get(2).getMeanings();

        Assert.assertEquals("Adverb", word.getPartsOfSpeech().get(2).getPartOfSpeech());

        Assert.assertEquals("<li>In the dark; in <a href=\"/wiki/obscurity\" title=\"obscurity\">obscurity</a>.</li>", meanings.get(0).getMeaning());



        meanings = word.getPartsOfSpeech().get(3).getMeanings();

        Assert.assertEquals("Verb", word.getPartsOfSpeech().get(3).getPartOfSpeech());

        // Unlike the mentions for "you" and "sack", this one carries an xml:lang attribute; the
        // expected string has to mirror whatever attributes the parsed markup has.
        Assert.assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/darkle#English\" title=\"darkle\">darkle</a></i></li>", meanings.get(0).getMeaning());
    }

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

        // A word with one part of speech and one meaning, a cross-reference to another spelling,
        // with no examples checked.
        Assert.assertEquals("gobbledegook", word.getWord());
        Assert.assertEquals(0, word.getPronunciations().size());
        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        List<Meaning> meanings = word.getPartsOfSpeech().get(0).getMeanings();

        Assert.assertEquals(meanings.size(), 1);

        Assert.assertEquals("Noun", word.getPartsOfSpeech().get(0).getPartOfSpeech());

        Assert.assertEquals("<li>Alternative form of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/gobbledygook#English\" title=\"gobbledygook\">gobbledygook</a></i></li>", meanings.get(0).getMeaning());

    }

}
