package gr.ixranix.lexicon.parser;

import gr.ixranix.lexicon.parser.merriamwebster.MerriamWebsterParser;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;

import org.junit.Test;

/**
 * The command line samples run their lookup of "link" without an error.
 */
public class SampleLookupTest {

    @Test
    public void samplesLookUpLink() throws Exception {
        WiktionaryParser.main(new String[0]);
        MerriamWebsterParser.main(new String[0]);
    }
}
