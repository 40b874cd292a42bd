/*
 * Checks that a whole word tree survives LexiconDatabaseHelper. persist stores a Word with a
 * pronunciation, two parts of speech, meanings, examples and references, and load reads it back.
 * Each level is then compared by index, so the stored order must come back unchanged. The helpers
 * partOfSpeech and meaning build beans by filling the lists their getters return.
 */
package gr.ixranix.lexicon.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gr.ixranix.lexicon.LexiconActivity;
import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Reference;
import gr.ixranix.lexicon.beans.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LexiconDatabaseHelperTest {

    private static PartOfSpeech partOfSpeech(final String name, final Meaning... meanings) {
        final PartOfSpeech pos = new PartOfSpeech();
        pos.setPartOfSpeech(name);
        // Arrays.asList keeps the varargs order, which the index checks after loading depend on.
        pos.getMeanings().addAll(Arrays.asList(meanings));
        return pos;
    }

    private static Meaning meaning(final String text, final List<String> examples, final Reference... references) {
        final Meaning meaning = new Meaning();
        meaning.setMeaning(text);
        meaning.getExamples().addAll(examples);
        meaning.getReferences().addAll(Arrays.asList(references));
        return meaning;
    }

    @Test
    public void persistedTreeLoadsWhole() {
        final Reference reference = new Reference();
        reference.setReference("1611, King James Version");
        reference.getQuotations().addAll(Arrays.asList("first quotation", "second quotation"));
        // A reference with no quotations checks that an empty list comes back empty after loading.
        final Reference bare = new Reference();
        bare.setReference("1719, Daniel Defoe");
        final List<Pronunciation> pronunciations = new ArrayList<Pronunciation>();
        // The country is null and is never read back; only the sound and the file are compared.
        pronunciations.add(new Pronunciation(null, "/pæl/", "en-us-pale.ogg"));
        final List<PartOfSpeech> partsOfSpeech = new ArrayList<PartOfSpeech>();
        partsOfSpeech.add(partOfSpeech("Noun",
                meaning("<li>A stake.</li>", Arrays.asList("a wooden pale", "pales of a fence"), reference, bare),
                meaning("<li>A limit.</li>", new ArrayList<String>())));
        partsOfSpeech.add(partOfSpeech("Adjective", meaning("<li>Light in colour.</li>", Arrays.asList("pale blue"))));

        // The activity is built but not set up, and serves only as the Context the helper needs.
        final LexiconDatabaseHelper helper = new LexiconDatabaseHelper(Robolectric.buildActivity(LexiconActivity.class).get());
        helper.persist(new Word("pale", pronunciations, partsOfSpeech));
        final Word word = helper.load("pale");

        assertEquals("pale", word.getWord());
        assertEquals(1, word.getPronunciations().size());
        assertEquals("/pæl/", word.getPronunciations().get(0).getSound());
        assertEquals("en-us-pale.ogg", word.getPronunciations().get(0).getFile());
        assertEquals(2, word.getPartsOfSpeech().size());
        final PartOfSpeech noun = word.getPartsOfSpeech().get(0);
        assertEquals("Noun", noun.getPartOfSpeech());
        assertEquals(2, noun.getMeanings().size());
        assertEquals("<li>A stake.</li>", noun.getMeanings().get(0).getMeaning());
        // The examples are compared as a whole list, so both their count and their order must
        // survive.
        assertEquals(Arrays.asList("a wooden pale", "pales of a fence"), noun.getMeanings().get(0).getExamples());
        final List<Reference> references = noun.getMeanings().get(0).getReferences();
        assertEquals(2, references.size());
        assertEquals("1611, King James Version", references.get(0).getReference());
        assertEquals(Arrays.asList("first quotation", "second quotation"), references.get(0).getQuotations());
        assertEquals("1719, Daniel Defoe", references.get(1).getReference());
        // The second reference keeps its place after the first and loads with an empty quotation
        // list.
        assertEquals(0, references.get(1).getQuotations().size());
        assertEquals("<li>A limit.</li>", noun.getMeanings().get(1).getMeaning());
        assertEquals(0, noun.getMeanings().get(1).getExamples().size());
        final PartOfSpeech adjective = word.getPartsOfSpeech().get(1);
        assertEquals("Adjective", adjective.getPartOfSpeech());
        assertEquals(Arrays.asList("pale blue"), adjective.getMeanings().get(0).getExamples());

        // Pale with a capital loads nothing, so load matches the stored word exactly, case
        // included.
        assertNull(helper.load("Pale"));
    }
}
