/*
 * Checks that the map from WiktionaryTemplates turns the Hamlet quotation template, with its act
 * argument III, into the full citation text.
 */
package gr.ixranix.lexicon.parser.wiktionary;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class WiktionaryTemplatesTest {

    @Test
    public void quotationTemplateGivesItsDisplayText() {
        final Map<String, String> templates = WiktionaryTemplates.getTemplates();
        assertEquals("1594, William Shakespeare, The Tragedy of Hamlet, Prince of Denmark, Act III",
                templates.get("{{RQ:Shakespeare Hamlet|III}}"));
    }
}
