package gr.ixranix.utils;

import org.junit.Assert;
import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void extractContent() {
        String s = "'\"!@#$%^&*()hey man*&^%$#@!\"'";
        s = Utilities.extractContent(s);
        Assert.assertEquals("hey man", s);
        // Leading digits are stripped, but digits after the first letter are kept.
        s = Utilities.extractContent("&^%&^%&%76576576576hey88 hey");
        Assert.assertEquals("hey88 hey", s);
        s = Utilities.extractContent("hello how are you?)(&*(^(^^(&*");
        Assert.assertEquals("hello how are you", s);
    }
}
