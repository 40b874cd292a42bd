/*
 * Holds the names of the word database, its schema version, and its seven tables and their
 * columns. SqlLiteDatabaseHelper builds the tables from these names, and LexiconDatabaseHelper
 * queries and fills them. The tables form a tree linked by integer parent-id columns: word →
 * pronunciation and partOfSpeech, partOfSpeech → meaning, meaning → examples and reference, and
 * reference → quotations. Each key column aliases BaseColumns._ID.
 */
package gr.ixranix.lexicon.database;

import android.provider.BaseColumns;

public interface DatabaseColumns {

    public static final String DB_NAME = "words.db";
    /**
     * This value is passed to SQLiteOpenHelper. Raising it makes onUpgrade drop and recreate every
     * table, which discards all stored words.
     */
    public static final int DB_VERSION = 41;

    public static final String WORD_TABLE = "word";
    public static final String WORD_ID = BaseColumns._ID;
    public static final String WORD_TEXT = "wordText";
    /**
     * LexiconDatabaseHelper reads result columns by index, so this order fixes 0 = id and 1 =
     * text.
     */
    public static final String[] WORD_COLUMNS = new String[]{DatabaseColumns.WORD_ID, DatabaseColumns.WORD_TEXT};

    public static final String PRONUNCIATION_TABLE = "pronunciation";
    public static final String PRONUNCIATION_ID = BaseColumns._ID;
    /**
     * Holds the _id of the owning row in the word table. partOfSpeech uses the same column name.
     */
    public static final String PRONUNCIATION_WORD_ID = "wordId";
    public static final String PRONUNCIATION_COUNTRY = "pronunciationCountry";
    public static final String PRONUNCIATION_SOUND = "pronunciationSound";
    public static final String PRONUNCIATION_FILE = "pronunciationFile";
    /**
     * Read by index: 2 = country, 3 = sound, 4 = file.
     */
    public static final String[] PRONUNCIATION_COLUMNS = new String[]{
            DatabaseColumns.PRONUNCIATION_ID, DatabaseColumns.PRONUNCIATION_WORD_ID,
            DatabaseColumns.PRONUNCIATION_COUNTRY, DatabaseColumns.PRONUNCIATION_SOUND,
            DatabaseColumns.PRONUNCIATION_FILE};

    public static final String PART_OF_SPEECH_TABLE = "partOfSpeech";
    public static final String PART_OF_SPEECH_ID = BaseColumns._ID;
    public static final String PART_OF_SPEECH_WORD_ID = "wordId";
    public static final String PART_OF_SPEECH_TEXT = "partOfSpeechText";
    public static final String[] PART_OF_SPEECH_COLUMNS = new String[]{
            DatabaseColumns.PART_OF_SPEECH_ID, DatabaseColumns.PART_OF_SPEECH_WORD_ID,
            DatabaseColumns.PART_OF_SPEECH_TEXT};

    public static final String MEANING_TABLE = "meaning";
    public static final String MEANING_ID = BaseColumns._ID;
    /**
     * Holds the _id of the owning partOfSpeech row.
     */
    public static final String MEANING_POS_ID = "posId";
    public static final String MEANING_TEXT = "meaningText";
    public static final String[] MEANING_COLUMNS = new String[]{
            DatabaseColumns.MEANING_ID, DatabaseColumns.MEANING_POS_ID, DatabaseColumns.MEANING_TEXT};

    public static final String EXAMPLES_TABLE = "examples";
    public static final String EXAMPLES_ID = BaseColumns._ID;
    /**
     * Holds the _id of the owning meaning row. The reference table uses the same name.
     */
    public static final String EXAMPLES_MEANING_ID = "meaningId";
    public static final String EXAMPLES_TEXT = "examplesText";
    public static final String[] EXAMPLES_COLUMNS = new String[]{
            DatabaseColumns.EXAMPLES_ID, DatabaseColumns.EXAMPLES_MEANING_ID, DatabaseColumns.EXAMPLES_TEXT};

    public static final String REFERENCE_TABLE = "reference";
    public static final String REFERENCE_ID = BaseColumns._ID;
    public static final String REFERENCE_MEANING_ID = "meaningId";
    public static final String REFERENCE_TEXT = "referenceText";
    public static final String[] REFERENCE_COLUMNS = new String[]{
            DatabaseColumns.REFERENCE_ID, DatabaseColumns.REFERENCE_MEANING_ID,
            DatabaseColumns.REFERENCE_TEXT};

    public static final String QUOTATION_TABLE = "quotations";
    public static final String QUOTATION_ID = BaseColumns._ID;
    public static final String QUOTATION_TEXT = "quotationText";
    public static final String QUOTATION_REFERENCE_ID = "referenceId";
    /**
     * The reference id comes before the text here, even though the text constant is declared
     * first, so the text is read at index 2.
     */
    public static final String[] QUOTATION_COLUMNS = new String[]{
            DatabaseColumns.QUOTATION_ID, DatabaseColumns.QUOTATION_REFERENCE_ID,
            DatabaseColumns.QUOTATION_TEXT};
}
