/*
 * Builds Word beans by hand, renders them with HtmlBuilder.buildGui, and compares the whole HTML
 * string. Any change to markup, styles, colours or element order therefore fails these tests. One
 * test covers pronunciation output, and the other covers how a meaning lists its examples and then
 * its references.
 */
package gr.ixranix.utils;

import static org.junit.Assert.assertEquals;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Reference;
import gr.ixranix.lexicon.beans.Word;

import org.junit.Test;

public class HtmlBuilderTest {

    /**
     * Every expected page starts with this prefix: the head with its style block, then the
     * paragraph with the headword pale. The paragraph is left open, so each assertion supplies the
     * rest of the page.
     */
    private static final String HEAD = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style type=\"text/css\">@font-face {font-family: \"BoldFonts\";} a:link {color:#00CCCC;text-decoration:none;font-weight:bold;}</style></head><body>"
            + "<p><big><font color=\"#336699\" size=\"4\"><b>pale</b></font></big>";

    /**
     * A pronunciation is added only when sound is non-null, always with a null first argument. The
     * file may be null.
     */
    private static Word word(final String sound, final String file) {
        final Word word = new Word();
        word.setWord("pale");
        if (sound != null) {
            word.getPronunciations().add(new Pronunciation(null, sound, file));
        }
        return word;
    }

    @Test
    public void pronunciationLinksToItsFileWhenItHasOne() {
        // With a file, the sound becomes a link to that file. Without a file, it is plain text
        // inside the span. Without any pronunciation, the paragraph closes straight after the
        // headword, with no &nbsp; or span.
        assertEquals(HEAD + "&nbsp;<span style=\"font-family:BoldFonts;\"><a href=\"en-us-pale.ogg\">/peɪl/</a></span></p></body></html>",
                HtmlBuilder.buildGui(word("/peɪl/", "en-us-pale.ogg")));
        assertEquals(HEAD + "&nbsp;<span style=\"font-family:BoldFonts;\">/peɪl/</span></p></body></html>",
                HtmlBuilder.buildGui(word("/peɪl/", null)));
        assertEquals(HEAD + "</p></body></html>", HtmlBuilder.buildGui(word(null, null)));
    }

    @Test
    public void meaningsListExamplesThenReferencesWithQuotations() {
        final Reference reference = new Reference();
        reference.setReference("1611, King James Version");
        reference.getQuotations().add("a pale horse");
        final Reference bare = new Reference();
        bare.setReference("1719, Daniel Defoe");
        final Meaning meaning = new Meaning();
        meaning.setMeaning("<li>Light in colour.</li>");
        meaning.getExamples().add("pale blue");
        meaning.getReferences().add(reference);
        meaning.getReferences().add(bare);
        final PartOfSpeech adjective = new PartOfSpeech();
        adjective.setPartOfSpeech("Adjective");
        adjective.getMeanings().add(meaning);
        final Word word = word(null, null);
        word.getPartsOfSpeech().add(adjective);

        // The meaning text is copied as given, including its own li tags. Examples come first in
        // one ul, then references in a second ul, each prefixed "(Reference)". Quotations sit in a
        // nested italic list, and the Defoe reference, which has none, gets no nested list.
        assertEquals(HEAD + "</p><font color=\"#FF6600\">Adjective</font><br/><ol><li>Light in colour.</li>"
                + "<ul><li>pale blue</li></ul>"
                + "<ul><li>(Reference) 1611, King James Version<ul><li><i>a pale horse</i></li></ul></li>"
                + "<li>(Reference) 1719, Daniel Defoe</li></ul></ol></body></html>", HtmlBuilder.buildGui(word));
    }
}
