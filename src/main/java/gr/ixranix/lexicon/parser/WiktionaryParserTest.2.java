package gr.ixranix.lexicon.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import java.util.List;

import org.junit.Test;

/**
 * Test methods that parse sample dictionary entries with the Wiktionary parser
 * and check the resulting word, pronunciation, part-of-speech and meaning data.
 */
public class WiktionaryParserTest {

    /**
     * Covers a word with three parts of speech, each holding several meanings, one of them an
     * adjective with the same link markup across meanings.
     */
    @Test
    public void testWordLeer() {
        WiktionaryParser parser = new WiktionaryParser();
        Word word = null;
        try {
            // If parsing throws, the stack trace is printed and word stays null, so the failure
            // surfaces at the null check below rather than as the exception itself.
            word = parser.parse("leer");
        } catch (Exception e) {
            e.printStackTrace();
        }
        assertTrue(word != null);
        assertEquals("leer", word.getWord());

        assertEquals(1, word.getPronunciations().size());
        // Sound is compared as an exact string, so every escaped character and both slashes must
        // come through unchanged.
        assertEquals("/l\u026a\u0259/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        // Only the file name is expected here, not a path or URL.
        assertEquals("en-us-leer.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        // Parts of speech are checked by index, so these assertions depend on the order in which
        // the parser returns them, not on alphabetical or fixed grouping.
        assertEquals(3, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        assertEquals(4, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // Meaning text is expected as raw HTML: the enclosing li element and each relative /wiki/
        // link with its title attribute are kept verbatim.
        assertEquals(
                "<li>(intransitive) To <a href=\"/wiki/look\" title=\"look\">look</a> <a href=\"/wiki/sideways\" title=\"sideways\">sideways</a> or obliquely; now especially with <a href=\"/wiki/sexual\" title=\"sexual\">sexual</a> <a href=\"/wiki/desire\" title=\"desire\">desire</a> or <a href=\"/wiki/malicious\" title=\"malicious\">malicious</a> <a href=\"/wiki/intent\" title=\"intent\">intent</a>.</li>",
                meanings.get(0).getMeaning());
        // A meaning without examples must yield an empty list, not null, or isEmpty() would throw.
        assertTrue(meanings.get(0).getExamples().isEmpty());
        assertEquals("<li>(transitive) To <a href=\"/wiki/entice\" title=\"entice\">entice</a> with a leer or leers.</li>",
                meanings.get(1).getMeaning());
        assertEquals("<li>(transitive) To <a href=\"/wiki/teach\" title=\"teach\">teach</a>.</li>",
                meanings.get(2).getMeaning());
        assertEquals("<li>(transitive) To <a href=\"/wiki/learn\" title=\"learn\">learn</a>.</li>",
                meanings.get(3).getMeaning());

        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(9, meanings.size());
        assertEquals("Noun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        assertEquals("<li>A significant side <a href=\"/wiki/glance\" title=\"glance\">glance</a>; a glance expressive of some passion, as <a href=\"/wiki/malignity\" title=\"malignity\">malignity</a>, <a href=\"/wiki/amorousness\" title=\"amorousness\">amorousness</a>, etc.; a <a href=\"/wiki/sly\" title=\"sly\">sly</a> or <a href=\"/wiki/lecherous\" title=\"lecherous\">lecherous</a> <a href=\"/wiki/look\" title=\"look\">look</a>.</li>",
                meanings.get(0).getMeaning());
        assertEquals(
                "<li>An arch or affected glance or cast of <a href=\"/wiki/countenance\" title=\"countenance\">countenance</a>.</li>",
                meanings.get(1).getMeaning());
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
        // The double space before "dialectal" is part of the expected text, so the parser must not
        // collapse whitespace.
        assertEquals(
                "<li>(<a href=\"/wiki/British_English\" title=\"British English\">UK</a>  dialectal) The <a href=\"/wiki/flank\" title=\"flank\">flank</a> or <a href=\"/wiki/loin\" title=\"loin\">loin</a>.</li>",
                meanings.get(7).getMeaning());
        // An "Alternative form of" entry counts as an ordinary meaning; its italic mention markup
        // and the #English anchor are kept.
        assertEquals(
                "<li>Alternative form of <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/lehr#English\" title=\"lehr\">lehr</a></i></li>",
                meanings.get(8).getMeaning());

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
        assertEquals(
                "<li>(<a href=\"/wiki/British_English\" title=\"British English\">UK</a>  dialectal) <a href=\"/wiki/thin\" title=\"thin\">Thin</a>; <a href=\"/wiki/faint\" title=\"faint\">faint</a>.</li>",
                meanings.get(3).getMeaning());
        assertEquals(
                "<li>Having no <a href=\"/wiki/load\" title=\"load\">load</a> or <a href=\"/wiki/burden\" title=\"burden\">burden</a>; <a href=\"/wiki/free\" title=\"free\">free</a>; without a <a href=\"/wiki/rider\" title=\"rider\">rider</a>.</li>",
                meanings.get(4).getMeaning());
        assertEquals(
                "<li>Having no <a href=\"/wiki/load\" title=\"load\">load</a> or <a href=\"/wiki/burden\" title=\"burden\">burden</a>; <a href=\"/wiki/free\" title=\"free\">free</a>; without a <a href=\"/wiki/rider\" title=\"rider\">rider</a>.</li>",
                meanings.get(4).getMeaning());
    }

    /**
     * Covers a single verb whose meanings carry bracketed century notes and whose last meaning has
     * quotation examples.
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
        assertEquals("/\u0259\u02c8t\u0283i\u02d0v/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-achieve.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        assertEquals(1, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        assertEquals(6, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // The bracketed century note stays inside the meaning text rather than being split out.
        assertEquals(
                "<li>(intransitive) To <a href=\"/wiki/succeed\" title=\"succeed\">succeed</a> in something, now especially in academic performance. [from 14th c.]</li>",
                meanings.get(0).getMeaning());
        assertTrue(meanings.get(0).getExamples().isEmpty());
        assertEquals(
                "<li>(transitive) To <a href=\"/wiki/carry_out\" title=\"carry out\">carry out</a> successfully; to <a href=\"/wiki/accomplish\" title=\"accomplish\">accomplish</a>. [from 14th c.]</li>",
                meanings.get(1).getMeaning());
        assertEquals(
                "<li>(obsolete, transitive) To <a href=\"/wiki/conclude\" title=\"conclude\">conclude</a>, <a href=\"/wiki/finish\" title=\"finish\">finish</a>, especially successfully. [14th-18th c.]</li>",
                meanings.get(2).getMeaning());
        assertEquals(
                "<li>(transitive) To <a href=\"/wiki/obtain\" title=\"obtain\">obtain</a>, or gain (a desired result, objective etc.), as the result of exertion; to succeed in gaining; to <a href=\"/wiki/win\" title=\"win\">win</a>. [from 14th c.]</li>",
                meanings.get(3).getMeaning());
        assertEquals(
                "<li>(obsolete, intransitive) To <a href=\"/wiki/conclude\" title=\"conclude\">conclude</a>, to <a href=\"/wiki/turn_out\" title=\"turn out\">turn out</a>. [14th-16th c.]</li>",
                meanings.get(4).getMeaning());
        assertEquals(
                "<li>(transitive, now  literary) To <a href=\"/wiki/obtain\" title=\"obtain\">obtain</a> (a material thing). [from 15th c.]</li>",
                meanings.get(5).getMeaning());
        // Quotation examples are expected without an enclosing italic element, unlike the usage
        // examples in the other tests; only the headword is bolded.
        assertEquals("Show all the spoils by valiant kings <b>achieved</b>.", meanings.get(5).getExamples().get(0));
        // Examples keep their source order, so index 1 is the second quotation of the same
        // meaning.
        assertEquals("He hath <b>achieved</b> a maid / That paragons description.", meanings.get(5).getExamples().get(1));
    }

    /**
     * Covers two parts of speech with one meaning each, where the meanings have inline usage
     * examples.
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

        assertEquals(1, word.getPronunciations().size());
        assertEquals("/\u02c8h\u025c\u02d0(\u0279)/", ((Pronunciation) word.getPronunciations().get(0)).getSound());
        assertEquals("en-us-her.ogg", ((Pronunciation) word.getPronunciations().get(0)).getFile());

        assertEquals(2, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        assertEquals(1, meanings.size());
        assertEquals("Determiner", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        // The headword's own link appears as a strong element with class selflink rather than as
        // an anchor.
        assertEquals("<li>Belonging to <strong class=\"selflink\">her</strong>.</li>",
                meanings.get(0).getMeaning());
        // Examples drop the list wrapper but keep their italic and bold markup.
        assertEquals("<i>This is <b>her</b> book</i>", meanings.get(0).getExamples().get(0));

        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(1, meanings.size());
        assertEquals("Pronoun", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        assertEquals(
                "<li>The form of <i><a href=\"/wiki/she\" title=\"she\">she</a></i> used after a preposition or as the object of a verb; that woman, that ship, etc.</li>",
                meanings.get(0).getMeaning());
        // Text after the italic example, such as "(after preposition)", stays part of the same
        // example string.
        assertEquals("<i>Give it to <b>her</b></i> (after preposition)", meanings.get(0).getExamples().get(0));
        // Links in the trailing note are kept as HTML, just as in meanings.
        assertEquals("<i>He wrote <b>her</b> a letter</i> (<a href=\"/wiki/indirect_object\" title=\"indirect object\">indirect object</a>)",
                meanings.get(0).getExamples().get(1));
        assertEquals("<i>He treated <b>her</b> for a cold</i> (<a href=\"/wiki/direct_object\" title=\"direct object\">direct object</a>)",
                meanings.get(0).getExamples().get(2));

    }

    /**
     * Covers a word whose parts of speech come in a different order from the first test:
     * adjective, verb, then noun.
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

        assertEquals(3, word.getPartsOfSpeech().size());

        List<Meaning> meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getMeanings();
        assertEquals(3, meanings.size());
        assertEquals("Adjective", ((PartOfSpeech) word.getPartsOfSpeech().get(0)).getPartOfSpeech());
        assertEquals(
                "<li><a href=\"/wiki/light\" title=\"light\">Light</a> in <a href=\"/wiki/color\" title=\"color\">color</a>.</li>",
                meanings.get(0).getMeaning());
        // Two sentences separated by an em space are expected as one example, so that separator
        // must not split them.
        assertEquals(
                "<i>I have <b>pale</b> yellow wallpaper.\u2003 She had <b>pale</b> skin because she didn't get much sunlight.</i>",
                meanings.get(0).getExamples().get(0));
        assertEquals(
                "<li>(of human skin) Having a <a href=\"/wiki/pallor\" title=\"pallor\">pallor</a> (a light color, especially due to sickness, shock, fright etc.).</li>",
                meanings.get(1).getMeaning());
        assertEquals("<i>His face turned <b>pale</b> after hearing about his mother's death.</i>",
                meanings.get(1).getExamples().get(0));
        assertEquals(
                "<li><a href=\"/wiki/feeble\" title=\"feeble\">Feeble</a>, <a href=\"/wiki/faint\" title=\"faint\">faint</a>.</li>",
                meanings.get(2).getMeaning());

        meanings = ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getMeanings();
        assertEquals(4, meanings.size());
        assertEquals("Verb", ((PartOfSpeech) word.getPartsOfSpeech().get(1)).getPartOfSpeech());
        // Meanings without links still keep their li wrapper.
        assertEquals("<li>(intransitive) To turn pale; to lose colour.</li>", meanings.get(0).getMeaning());
        assertEquals("<li>(intransitive) To become insignificant.</li>", meanings.get(1).getMeaning());
        assertEquals("<li>(transitive) To make pale; to diminish the brightness of.</li>",
                meanings.get(2).getMeaning());
        assertEquals(
                "<li>To enclose with pales, or as if with pales; to encircle or encompass; to fence off.</li>",
                meanings.get(3).getMeaning());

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
        // Link text may differ from the link target, as "Limits" pointing to "limit"; the expected
        // string keeps both.
        assertEquals(
                "<li>(by extension) <a href=\"/wiki/limit\" title=\"limit\">Limits</a>, <a href=\"/wiki/bounds\" title=\"bounds\">bounds</a> (especially before <i class=\"Latn mention\" lang=\"en\"><a href=\"/wiki/of#English\" title=\"of\">of</a></i>).</li>",
                meanings.get(3).getMeaning());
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

}
