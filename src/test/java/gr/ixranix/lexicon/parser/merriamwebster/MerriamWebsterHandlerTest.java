package gr.ixranix.lexicon.parser.merriamwebster;

import static org.junit.Assert.assertEquals;

import gr.ixranix.lexicon.beans.Word;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class MerriamWebsterHandlerTest {

    @Test
    public void senseLabelStartsAMeaningThatTheTwoColonTextCompletes() throws Exception {
        final MerriamWebsterHandler handler = new MerriamWebsterHandler("vividly");
        SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(
                "<entry id=\"vivid\"><fl>adjective</fl><def><ssl>of a color</ssl><dt>:very strong :very high in chroma</dt></def></entry>")), handler);
        final Word word = handler.getWord();
        assertEquals(1, word.getPartsOfSpeech().get(0).getMeanings().size());
        assertEquals("(of a color) :very strong :very high in chroma", word.getPartsOfSpeech().get(0).getMeanings().get(0).getMeaning());
    }
}
