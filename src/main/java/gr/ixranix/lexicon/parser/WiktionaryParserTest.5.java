package gr.ixranix.lexicon.parser;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests for the Wiktionary parser: parse several English words and check the resulting word,
 * pronunciations, parts of speech and meanings against expected values.
 */
public class WiktionaryParserTest {

    @Test
    public void testWordDebilitating(){

        WiktionaryParser parser;
        Word word = null;

        parser = new WiktionaryParser();
        // Any exception from parse is only printed, so a parse failure surfaces at the null check
        // below rather than as an error from the test itself.
        try{
            word = parser.parse("debilitating");
        } catch (Exception e){
            e.printStackTrace();
        }

        // This guards every assertion that follows, since word stays null whenever parse threw.
        Assert.assertTrue(word!=null);
        Assert.assertEquals("debilitating", word.getWord());
        // Only the count is checked here, so the content of this pronunciation can change without
        // failing the test.
        Assert.assertEquals(1, word.getPronunciations().size());


        // The indexes below follow the order in which the parser returns parts of speech:
        // Adjective first, then Verb. Reordering the parser's output breaks these assertions even
        // if the content is the same.
        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Adjective",((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // Meaning text keeps its surrounding li element and inner links exactly as parsed, so any
        // change to markup handling alters these expected strings.
        Assert.assertEquals("<li>Causing a loss of <a href=\"/wiki/energy\" title=\"energy\">energy</a> or <a href=\"/wiki/strength\" title=\"strength\">strength</a>.</li>", meanings.get(0).getMeaning());

        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Verb",((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        // Attributes such as lang and xml:lang stay verbatim inside the meaning, including the
        // nested i and a elements.
        Assert.assertEquals("<li>present participle of <i class=\"Latn mention\" lang=\"en\" xml:lang=\"en\"><a href=\"/wiki/debilitate#English\" title=\"debilitate\">debilitate</a></i></li>", meanings.get(0).getMeaning());

    }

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
        // The sound keeps its enclosing slashes, and the file is a bare file name with no path.
        Assert.assertEquals("/ðiː/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        Assert.assertEquals("en-us-the-unstressed.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        Assert.assertEquals(2, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // This pins the exact sense count. Adding or dropping a sense shifts every index checked
        // below.
        Assert.assertEquals(7, meanings.size());
        Assert.assertEquals("Article",((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>Used before an object considered to be <a href=\"/wiki/unique\" title=\"unique\">unique</a>, or of which there is only one at a time. [from 10th c.]</li>",
                meanings.get(0).getMeaning());
        // Examples are indexed in the order they follow their meaning. Each one keeps its i
        // wrapper and the bold highlight of the headword.
        Assert.assertEquals("<i>No one knows how many galaxies there are in <b>the</b> universe.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<i>God save <b>the</b> Queen!</i>", meanings.get(0).getExamples().get(1));

        //Meaning1
        Assert.assertEquals("<li>With a <a href=\"/wiki/superlative\" title=\"superlative\">superlative</a>, it and that superlative refer to one object. [from 9th c.]</li>",
                meanings.get(1).getMeaning());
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
        Assert.assertEquals("<i>No one in <b>the</b> whole country had seen it before.</i>", meanings.get(4).getExamples().get(0));
        Assert.assertEquals("<i>I don't think I'll get to it until <b>the</b> morning.</i>", meanings.get(4).getExamples().get(1));

        //Meaning5
        Assert.assertEquals("<li>Used before a body part (especially of someone previously mentioned), as an alternative to a <a href=\"/wiki/possessive_pronoun\" title=\"possessive pronoun\">possessive pronoun</a>. [from 12th c.]</li>",
                meanings.get(5).getMeaning());
        // An example is the whole example line, not just its i element. The trailing gloss after
        // the closing i tag is part of the expected value.
        Assert.assertEquals("<i>A stone hit him on <b>the</b> head.</i> (= “A stone hit him on his head.”)", meanings.get(5).getExamples().get(0));

        //Meaning6
        Assert.assertEquals("<li>When stressed, indicates that it describes an object which is considered to be best or exclusively worthy of attention. [from 18th c.]</li>",
                meanings.get(6).getMeaning());
        // Here the bold headword sits between two separate i elements. The expected value depends
        // on the whole line being kept rather than only the first italic run.
        Assert.assertEquals("<i>That is</i> <b>the</b> <i>hospital to go to for heart surgery.</i>", meanings.get(6).getExamples().get(0));

        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        // Adverb is the second part of speech and holds two meanings, each with several examples
        // checked below.
        Assert.assertEquals(meanings.size(),2);
        Assert.assertEquals("Adverb",((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>With a <a href=\"/wiki/comparative\" title=\"comparative\">comparative</a> or <i><a href=\"/wiki/more\" title=\"more\">more</a></i> and a verb phrase, establishes a parallel with one or more other such comparatives.</li>",
                meanings.get(0).getMeaning());
        // The highlighted headword keeps its capital letter as written in the example.
        Assert.assertEquals("<i><b>The</b> hotter, <b>the</b> better.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<i><b>The</b> more I think about it, <b>the</b> weaker it looks.</i>", meanings.get(0).getExamples().get(1));
        Assert.assertEquals("<i><b>The</b> more money donated, <b>the</b> more books purchased, and <b>the</b> more happy children.</i>", meanings.get(0).getExamples().get(2));
        Assert.assertEquals("<i>It looks weaker and weaker, <b>the</b> more I think about it.</i>", meanings.get(0).getExamples().get(3));

        //Meaning1
        Assert.assertEquals("<li>With a <a href=\"/wiki/comparative\" title=\"comparative\">comparative</a>, and often with <i>for it</i>, indicates a result more like said comparative. This can be negated with <i>none</i>.</li>",
                meanings.get(1).getMeaning());
        // This example uses a typographic apostrophe, while the one at index 2 uses a straight
        // one. Each must match the parser output exactly.
        Assert.assertEquals("<i>It was a difficult time, but I’m <b>the</b> wiser for it.</i>", meanings.get(1).getExamples().get(0));
        Assert.assertEquals("<i>It was a difficult time, and I’m none <b>the</b> wiser for it.</i>", meanings.get(1).getExamples().get(1));
        Assert.assertEquals("<i>I'm much <b>the</b> wiser for having had a difficult time like that.</i>", meanings.get(1).getExamples().get(2));
    }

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
        // A word with no pronunciation yields an empty list rather than null, because size() is
        // called directly on the result.
        Assert.assertEquals(0, word.getPronunciations().size());


        // Three parts of speech are expected in order: Adjective, Noun, Verb.
        Assert.assertEquals(3, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        // Subject labels such as (botany) or (mathematics) stay inside the meaning text rather
        // than being split out.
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
        // Only this adjective sense has its example checked; the examples of the other adjective
        // senses are not asserted.
        Assert.assertEquals("<i>Multiplication is the <b>inverse</b> operation to division.</i>", meanings.get(3).getExamples().get(0));

        //Meaning4
        Assert.assertEquals("<li>(<a href=\"/wiki/linguistics\" title=\"linguistics\">linguistics</a>, Kiowa-Tanoan) A grammatical number marking that indicates the opposite grammatical number (or numbers) of the default number specification of noun class.</li>",
                meanings.get(4).getMeaning());

        //Meaning5
        Assert.assertEquals("<li>(<a href=\"/wiki/category_theory\" title=\"category theory\">category theory</a>) A morphism which is both a <a href=\"/wiki/left_inverse\" title=\"left inverse\">left inverse</a> and a <a href=\"/wiki/right_inverse\" title=\"right inverse\">right inverse</a>.</li>",
                meanings.get(5).getMeaning());


        //Part of speech1
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        Assert.assertEquals(meanings.size(), 4);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>The <a href=\"/wiki/opposite\" title=\"opposite\">opposite</a> of a given, due to contrary nature or effect.</li>",
                meanings.get(0).getMeaning());
        Assert.assertEquals("<i>Deposing is the <b>inverse</b> of installing, and vice versa</i>", meanings.get(0).getExamples().get(0));

        //Meaning1
        Assert.assertEquals("<li>The <a href=\"/wiki/reverse\" title=\"reverse\">reverse</a> version of a <a href=\"/wiki/procedure\" title=\"procedure\">procedure</a>.</li>",
                meanings.get(1).getMeaning());
        Assert.assertEquals("<i>Removing one's shoes is the <b>inverse</b> of putting one's shoes on</i>", meanings.get(1).getExamples().get(0));

        //Meaning2
        Assert.assertEquals("<li>(<a href=\"/wiki/mathematics\" title=\"mathematics\">mathematics</a>) The inverse of an element <i>x</i> with respect to a <a href=\"/wiki/binary_operation\" title=\"binary operation\">binary operation</a> is an element that when combined with <i>x</i> yields the appropriate <a href=\"/wiki/identity_element\" title=\"identity element\">identity element</a>.</li>",
                meanings.get(2).getMeaning());
        // Expected examples may contain sup markup and plain ASCII minus signs.
        Assert.assertEquals("<i>The additive <b>inverse</b> of x is -x as, x + -x = 0 where 0 is the additive identity element.</i>", meanings.get(2).getExamples().get(0));
        Assert.assertEquals("<i>The multiplicative <b>inverse</b> of x is x<sup>-1</sup> as, x * x<sup>-1</sup> = 1 where 1 is the multiplicative identity element.</i>", meanings.get(2).getExamples().get(1));
        // This example uses an en dash in f<sup>–1</sup>, unlike the hyphen in the previous
        // example. Normalising dashes would break the match.
        Assert.assertEquals("<i>The compositional <b>inverse</b> of a function f is f<sup>–1</sup> as, f f<sup>–1</sup> is the identity function (ie f<sup>–1</sup>(f(a)) = a for all a).</i>", meanings.get(2).getExamples().get(2));

        //Meaning3
        Assert.assertEquals("<li>(logic) A statement constructed from the <a href=\"/wiki/negative\" title=\"negative\">negatives</a> of the <a href=\"/wiki/premise\" title=\"premise\">premise</a> and <a href=\"/wiki/conclusion\" title=\"conclusion\">conclusion</a> of some other statement: ~p → ~q is the inverse of p → q.</li>",
                meanings.get(3).getMeaning());


        //Part of speech2
        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(2)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>(surveying) To compute the <a href=\"/wiki/bearing\" title=\"bearing\">bearing</a> and <a href=\"/wiki/distance\" title=\"distance\">distance</a> between two <a href=\"/wiki/point\" title=\"point\">points</a>.</li>",
                meanings.get(0).getMeaning());
    }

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
        // Only the count is asserted for this word's pronunciation.
        Assert.assertEquals(1, word.getPronunciations().size());


        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        Assert.assertEquals(meanings.size(), 2);
        Assert.assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li><a href=\"/wiki/insolent\" title=\"insolent\">Insolent</a> <a href=\"/wiki/boldness\" title=\"boldness\">boldness</a>, especially when <a href=\"/wiki/imprudent\" title=\"imprudent\">imprudent</a> or <a href=\"/wiki/unconventional\" title=\"unconventional\">unconventional</a>.</li>",
                meanings.get(0).getMeaning());
        Assert.assertEquals("<i>The brash private had the <b>audacity</b> to criticize the general.</i>", meanings.get(0).getExamples().get(0));
        Assert.assertEquals("<i>Somebody never pays his loans, yet he has the <b>audacity</b> to ask the bank for money.</i>", meanings.get(0).getExamples().get(1));


        //Meaning1
        Assert.assertEquals("<li><a href=\"/wiki/fearlessness\" title=\"fearlessness\">Fearlessness</a>, <a href=\"/wiki/intrepid\" title=\"intrepid\">intrepid</a> <a href=\"/wiki/daring\" title=\"daring\">daring</a>.</li>",
                    meanings.get(1).getMeaning());
    }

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
        // An empty pronunciation list is expected here as well.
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
        // The bold text is the inflected form inanities rather than the headword, so examples are
        // matched as written.
        Assert.assertEquals("<i>Working in any bureaucracy means being bedeviled by <b>inanities</b> daily.</i>", meanings.get(1).getExamples().get(0));
    }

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
        // The sound string keeps its stress marks and other IPA characters unchanged.
        Assert.assertEquals("/ˌproʊlɪˈtɛəriət/", ((Pronunciation) word.getPronunciations().get(0)).getSound());

        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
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
        Assert.assertEquals(0, word.getPronunciations().size());


        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        Assert.assertEquals(meanings.size(), 1);
        Assert.assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());

        //Meaning0
        Assert.assertEquals("<li>Serving to <a href=\"/wiki/repress\" title=\"repress\">repress</a> or <a href=\"/wiki/suppress\" title=\"suppress\">suppress</a>; <a href=\"/wiki/oppressive\" title=\"oppressive\">oppressive</a></li>",
                meanings.get(0).getMeaning());
    }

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
        // This test asserts nothing about pronunciations; it checks only the parts of speech and
        // their meanings.
        Assert.assertEquals(1, word.getPartsOfSpeech().size());

        //Part of speech0
        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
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
}
