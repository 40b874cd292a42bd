/*
 * Turns a Word tree into rows in the seven lexicon tables and back again, using the column names
 * and orders in DatabaseColumns. Each public call opens its own SqlLiteDatabaseHelper and closes
 * it when done, so no connection is held between calls. load fetches the word row by text and then
 * rebuilds the pronunciations, parts of speech, meanings, examples, references and quotations with
 * one query per parent row. persist inserts rows top-down and uses each new row id as the parent
 * key of the children below it.
 */
package gr.ixranix.lexicon.database;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Pronunciation;
import gr.ixranix.lexicon.beans.Reference;
import gr.ixranix.lexicon.beans.Word;

import java.util.ArrayList;
import java.util.List;

public class LexiconDatabaseHelper {

    /**
     * Used only as the Context for opening the database.
     */
    private final Activity activity;

    public LexiconDatabaseHelper(final Activity activity) {
        this.activity = activity;
    }

    /**
     * The word is bound as a selection argument. A null word becomes the text "null". If several
     * rows hold the same text, each one is rebuilt and the one from the last row is returned. With
     * no match, the result is null.
     */
    public Word load(final String lexis) {
        final SqlLiteDatabaseHelper databaseHelper = new SqlLiteDatabaseHelper(this.activity);
        final SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Word word = null;

        final Cursor cursor = db.query(DatabaseColumns.WORD_TABLE, DatabaseColumns.WORD_COLUMNS, DatabaseColumns.WORD_TEXT + " = ?", new String[]{String.valueOf(lexis)}, null, null, null);
        if (cursor.moveToFirst()) {

            while (!cursor.isAfterLast()) {

                // Index 1 is wordText and index 0 is _id, as ordered in WORD_COLUMNS.
                final String wordFromDatabase = cursor.getString(1);
                final int wordFromDatabaseId = cursor.getInt(0);
                word = load(db, wordFromDatabase, wordFromDatabaseId);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        databaseHelper.close();
        return word;
    }

    /**
     * Builds the word with its pronunciations, parts of speech, meanings, examples,
     * references and quotations from the database.
     */
    private Word load(final SQLiteDatabase db, final String wordFromDatabase, final int wordFromDatabaseId) {

        // Row ids are ints, so concatenating them into the selection yields a plain numeric
        // comparison. No ORDER BY is given, so items come back in the order SQLite returns them.
        final Cursor pronunciationCursor = db.query(DatabaseColumns.PRONUNCIATION_TABLE, DatabaseColumns.PRONUNCIATION_COLUMNS, DatabaseColumns.PRONUNCIATION_WORD_ID + "=" + wordFromDatabaseId, null, null, null, null);
        final List<Pronunciation> pronunciations = new ArrayList<Pronunciation>();
        if (pronunciationCursor.moveToFirst()) {
            while (!pronunciationCursor.isAfterLast()) {
                final Pronunciation pronunciation = new Pronunciation(
                        pronunciationCursor.getString(2),  // pronunciationCountry
                        pronunciationCursor.getString(3),  // pronunciationSound
                        pronunciationCursor.getString(4)); // pronunciationFile
                pronunciations.add(pronunciation);
                pronunciationCursor.moveToNext();
            }
        }
        pronunciationCursor.close();

        final Cursor partOfSpeechCursor = db.query(DatabaseColumns.PART_OF_SPEECH_TABLE, DatabaseColumns.PART_OF_SPEECH_COLUMNS, DatabaseColumns.PART_OF_SPEECH_WORD_ID + "=" + wordFromDatabaseId, null, null, null, null);

        final List<PartOfSpeech> partsOfSpeech = new ArrayList<PartOfSpeech>();
        // The Word is created around the partsOfSpeech list, and the loop below adds entries to
        // that same list.
        final Word word = new Word(wordFromDatabase, pronunciations, partsOfSpeech);
        if (partOfSpeechCursor.moveToFirst()) {
            while (!partOfSpeechCursor.isAfterLast()) {
                // This part of speech's _id becomes the key for its meaning query.
                final int posId = partOfSpeechCursor.getInt(0); // column "_id"
                final PartOfSpeech pos = new PartOfSpeech();

                pos.setPartOfSpeech(partOfSpeechCursor.getString(2));
                partsOfSpeech.add(pos);

                // meaning
                final Cursor meaningCursor = db.query(DatabaseColumns.MEANING_TABLE, DatabaseColumns.MEANING_COLUMNS, DatabaseColumns.MEANING_POS_ID + "=" + posId, null, null, null, null);
                if (meaningCursor.moveToFirst()) {
                    while (!meaningCursor.isAfterLast()) {
                        final int meaningId = meaningCursor.getInt(0); // column "_id";
                        final Meaning meaning = new Meaning();
                        meaning.setMeaning(meaningCursor.getString(2));
                        pos.getMeanings().add(meaning);

                        // examples
                        final Cursor exampleCursor = db.query(DatabaseColumns.EXAMPLES_TABLE, DatabaseColumns.EXAMPLES_COLUMNS, DatabaseColumns.EXAMPLES_MEANING_ID + "=" + meaningId, null, null, null, null);
                        if (exampleCursor.moveToFirst()) {
                            while (!exampleCursor.isAfterLast()) {
                                meaning.getExamples().add(exampleCursor.getString(2));
                                exampleCursor.moveToNext();
                            }
                        }
                        exampleCursor.close();

                        // references
                        final Cursor referenceCursor = db.query(DatabaseColumns.REFERENCE_TABLE, DatabaseColumns.REFERENCE_COLUMNS, DatabaseColumns.REFERENCE_MEANING_ID + "=" + meaningId, null, null, null, null);
                        if (referenceCursor.moveToFirst()) {
                            while (!referenceCursor.isAfterLast()) {
                                final Reference reference = new Reference();
                                reference.setReference(referenceCursor.getString(2));

                                // quotations
                                final Cursor quotationCursor = db.query(DatabaseColumns.QUOTATION_TABLE, DatabaseColumns.QUOTATION_COLUMNS, DatabaseColumns.QUOTATION_REFERENCE_ID + "=" + referenceCursor.getInt(0), null, null, null, null);
                                if (quotationCursor.moveToFirst()) {
                                    while (!quotationCursor.isAfterLast()) {
                                        reference.getQuotations().add(quotationCursor.getString(2));
                                        quotationCursor.moveToNext();
                                    }
                                }
                                quotationCursor.close();
                                // A reference is attached only after its quotations are filled.
                                meaning.getReferences().add(reference);
                                referenceCursor.moveToNext();
                            }
                        }
                        // Each child cursor is closed before its parent cursor moves on.
                        referenceCursor.close();
                        meaningCursor.moveToNext();
                    }
                }
                meaningCursor.close();
                partOfSpeechCursor.moveToNext();
            }
        }
        partOfSpeechCursor.close();
        return word;
    }

    /**
     * Inserts a new word row without checking for an existing one; LexiconActivity calls this only
     * after load returned null. Inserts run one at a time with no transaction, so if insertOrThrow
     * throws partway, the rows already inserted remain.
     */
    public void persist(final Word word) {
        final SqlLiteDatabaseHelper databaseHelper = new SqlLiteDatabaseHelper(this.activity);
        final SQLiteDatabase db = databaseHelper.getWritableDatabase();

        final ContentValues wordCvs = new ContentValues();
        wordCvs.put(DatabaseColumns.WORD_TEXT, word.getWord());
        // The returned row id links everything below to this word. For example, word id 7 gives
        // its parts of speech wordId 7, and a part of speech stored as id 12 gives its meanings
        // posId 12.
        final long wordId = db.insertOrThrow(DatabaseColumns.WORD_TABLE, null, wordCvs);

        if (!word.getPronunciations().isEmpty()) {
            // add the first pronunciation
            final ContentValues cvs = new ContentValues();
            cvs.put(DatabaseColumns.PRONUNCIATION_WORD_ID, wordId);
            // Only sound and file are written, so load reads back at most one pronunciation.
            cvs.put(DatabaseColumns.PRONUNCIATION_SOUND, word.getPronunciations().get(0).getSound());
            cvs.put(DatabaseColumns.PRONUNCIATION_FILE, word.getPronunciations().get(0).getFile());
            db.insertOrThrow(DatabaseColumns.PRONUNCIATION_TABLE, null, cvs);
        }
        if (!word.getPartsOfSpeech().isEmpty()) {
            for (final PartOfSpeech pos : word.getPartsOfSpeech()) {
                final ContentValues cvs = new ContentValues();
                cvs.put(DatabaseColumns.PART_OF_SPEECH_WORD_ID, wordId);
                cvs.put(DatabaseColumns.PART_OF_SPEECH_TEXT, pos.getPartOfSpeech());
                final long posId = db.insertOrThrow(DatabaseColumns.PART_OF_SPEECH_TABLE, null, cvs);

                if (!pos.getMeanings().isEmpty()) {
                    for (final Meaning meaning : pos.getMeanings()) {
                        final ContentValues meaningCvs = new ContentValues();
                        meaningCvs.put(DatabaseColumns.MEANING_POS_ID, posId);
                        meaningCvs.put(DatabaseColumns.MEANING_TEXT, meaning.getMeaning());
                        // This meaning's id is the parent key for both its examples and its
                        // references.
                        final long idOfMeaning = db.insertOrThrow(DatabaseColumns.MEANING_TABLE, null, meaningCvs);

                        if (!meaning.getExamples().isEmpty()) {
                            for (final String example : meaning.getExamples()) {
                                final ContentValues exampleCvs = new ContentValues();
                                exampleCvs.put(DatabaseColumns.EXAMPLES_MEANING_ID, idOfMeaning);
                                exampleCvs.put(DatabaseColumns.EXAMPLES_TEXT, example);
                                db.insertOrThrow(DatabaseColumns.EXAMPLES_TABLE, null, exampleCvs);
                            }
                        }

                        if (!meaning.getReferences().isEmpty()) {
                            for (final Reference reference : meaning.getReferences()) {
                                final ContentValues referenceCvs = new ContentValues();
                                referenceCvs.put(DatabaseColumns.REFERENCE_MEANING_ID, idOfMeaning);
                                referenceCvs.put(DatabaseColumns.REFERENCE_TEXT, reference.getReference());
                                // This id keys the quotation rows of this reference.
                                final long idOfReference = db.insertOrThrow(DatabaseColumns.REFERENCE_TABLE, null, referenceCvs);

                                for (final String quotation : reference.getQuotations()) {
                                    final ContentValues quotationCvs = new ContentValues();
                                    quotationCvs.put(DatabaseColumns.QUOTATION_REFERENCE_ID, idOfReference);
                                    quotationCvs.put(DatabaseColumns.QUOTATION_TEXT, quotation);
                                    db.insertOrThrow(DatabaseColumns.QUOTATION_TABLE, null, quotationCvs);
                                }
                            }
                        }
                    }
                }
            }
        }
        db.close();
        databaseHelper.close();
    }
}
