/*
 * Checks that Utilities.extractContent trims symbols from both ends of text and isolates the
 * shared word from several wrapped share texts.
 */
package gr.ixranix.utils;

import org.junit.Assert;
import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void extractContent() {
        // Quotes and symbols on both ends go; the inner space stays.
        String s = "'\"!@#$%^&*()hey man*&^%$#@!\"'";
        s = Utilities.extractContent(s);
        Assert.assertEquals("hey man", s);
        // Leading digits are stripped, but digits after the first letter are kept.
        s = Utilities.extractContent("&^%&^%&%76576576576hey88 hey");
        Assert.assertEquals("hey88 hey", s);
        // The trailing question mark is trimmed too.
        s = Utilities.extractContent("hello how are you?)(&*(^(^^(&*");
        Assert.assertEquals("hello how are you", s);
    }

    @Test
    public void extractContentKeepsTheWordOfEachShareFormat() {
        // Each input frames the same word differently: quoted between header and footer, before a
        // link, in curly quotes, or under a title line.
        Assert.assertEquals("serendipity", Utilities.extractContent("From A Book:\n\"...serendipity...\"\nCreated with Mantano Reader"));
        Assert.assertEquals("serendipity", Utilities.extractContent("serendipity http://example.org/page Shared from Maxthon Mobile"));
        Assert.assertEquals("serendipity", Utilities.extractContent("\u201cserendipity\u201d (from A Book by Someone) (Moon+ Reader)"));
        Assert.assertEquals("serendipity", Utilities.extractContent("A Book by Someone\nserendipity"));
    }
}
