/*
 * Runs small XML strings through MerriamWebsterHandler with the JDK's SAX parser and checks the
 * meanings that end up under the word's first part of speech. The tests cover three cases: how a
 * sense label joins the definition text, which entry's examples are kept when several entries are
 * present, and italic text that appears outside an example.
 */
package gr.ixranix.lexicon.parser.merriamwebster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.Word;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class MerriamWebsterHandlerTest {

    /**
     * Each call builds a fresh handler for the given lexis, parses the XML into it, and returns
     * only the meanings of the first part of speech.
     */
    private static List<Meaning> meanings(final String lexis, final String xml) throws Exception {
        final MerriamWebsterHandler handler = new MerriamWebsterHandler(lexis);
        SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        final Word word = handler.getWord();
        return word.getPartsOfSpeech().get(0).getMeanings();
    }

    @Test
    public void senseLabelStartsAMeaningThatTheTwoColonTextCompletes() throws Exception {
        // The lexis "vividly" differs from the entry id "vivid". The label goes in parentheses
        // before the definition text, and both colon-led glosses stay in a single meaning.
        final List<Meaning> meanings = meanings("vividly",
                "<entry id=\"vivid\"><fl>adjective</fl><def><ssl>of a color</ssl><dt>:very strong :very high in chroma</dt></def></entry>");
        assertEquals(1, meanings.size());
        assertEquals("(of a color) :very strong :very high in chroma", meanings.get(0).getMeaning());
    }

    @Test
    public void examplesOfOtherEntriesAreLeftOut() throws Exception {
        // The ids "cufflink" and "linkage" contain "link", but the test expects only the example
        // from the entry "link[1]".
        final List<Meaning> meanings = meanings("link", "<entry_list>"
                + "<entry id=\"cufflink\"><fl>noun</fl><def><dt>:a shirt fastener<vi>gold cufflinks</vi></dt></def></entry>"
                + "<entry id=\"link[1]\"><fl>noun</fl><def><dt>:a ring of a chain<vi>a broken link</vi></dt></def></entry>"
                + "<entry id=\"linkage\"><fl>noun</fl><def><dt>:the manner of linking<vi>a loose linkage</vi></dt></def></entry>"
                + "</entry_list>");
        assertEquals(Arrays.asList("a broken link"), meanings.get(0).getExamples());
    }

    @Test
    public void italicTextOutsideAnExampleStartsNoExample() throws Exception {
        // "chiefly" sits in an it tag, not a vi tag, so the meaning is expected to have no
        // examples at all.
        final List<Meaning> meanings = meanings("link",
                "<entry id=\"link\"><fl>noun</fl><def><dt>:a unit of length <it>chiefly</it></dt></def></entry>");
        assertEquals(1, meanings.size());
        assertTrue(meanings.get(0).getExamples().isEmpty());
    }
}
