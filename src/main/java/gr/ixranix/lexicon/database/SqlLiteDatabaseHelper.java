/*
 * Opens the lexicon database file under the name and version from DatabaseColumns. On first
 * creation it builds the seven tables, and on a version change it rebuilds them from scratch.
 * LexiconDatabaseHelper creates a new instance for every load and persist call.
 */
package gr.ixranix.lexicon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates and upgrades the local database that stores the looked up words.
 */
public class SqlLiteDatabaseHelper extends SQLiteOpenHelper implements DatabaseColumns {

    public SqlLiteDatabaseHelper(final Context context) {
        // A null cursor factory means the default Cursor implementation is used.
        super(context, DatabaseColumns.DB_NAME, null, DatabaseColumns.DB_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database is first created. Every table gets an
     * autoincrement _id and text and integer columns. Parent-id columns are plain integers with no
     * foreign-key constraint, so SQLite does not check that the parent row exists.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        StringBuilder sql;

        sql = new StringBuilder("create table ").append(DatabaseColumns.WORD_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.WORD_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.WORD_TEXT).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.PRONUNCIATION_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.PRONUNCIATION_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.PRONUNCIATION_WORD_ID).append(" integer, ");
        sql.append(DatabaseColumns.PRONUNCIATION_COUNTRY).append(" text, ");
        sql.append(DatabaseColumns.PRONUNCIATION_SOUND).append(" text, ");
        sql.append(DatabaseColumns.PRONUNCIATION_FILE).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.PART_OF_SPEECH_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.PART_OF_SPEECH_ID + " integer primary key autoincrement, ");
        // The missing space after the comma still gives valid SQL, because the comma alone
        // separates the column definitions.
        sql.append(DatabaseColumns.PART_OF_SPEECH_WORD_ID).append(" integer,");
        sql.append(DatabaseColumns.PART_OF_SPEECH_TEXT).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.MEANING_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.MEANING_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.MEANING_POS_ID).append(" integer, ");
        sql.append(DatabaseColumns.MEANING_TEXT).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.EXAMPLES_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.EXAMPLES_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.EXAMPLES_MEANING_ID).append(" integer, ");
        sql.append(DatabaseColumns.EXAMPLES_TEXT).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.REFERENCE_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.REFERENCE_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.REFERENCE_MEANING_ID).append(" integer, ");
        sql.append(DatabaseColumns.REFERENCE_TEXT).append(" text)");
        db.execSQL(sql.toString());

        sql = new StringBuilder("create table ").append(DatabaseColumns.QUOTATION_TABLE).append(' ');
        sql.append("(" + DatabaseColumns.QUOTATION_ID + " integer primary key autoincrement, ");
        sql.append(DatabaseColumns.QUOTATION_REFERENCE_ID).append(" integer, ");
        sql.append(DatabaseColumns.QUOTATION_TEXT).append(" text)");
        db.execSQL(sql.toString());
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than DB_VERSION. oldVersion and
     * newVersion are not used: every table is dropped and recreated, so all stored words are lost
     * and have to be fetched from the web again.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // "if exists" lets the drop succeed even when a table is missing.
        db.execSQL("drop table if exists " + DatabaseColumns.WORD_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.PRONUNCIATION_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.PART_OF_SPEECH_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.MEANING_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.EXAMPLES_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.REFERENCE_TABLE);
        db.execSQL("drop table if exists " + DatabaseColumns.QUOTATION_TABLE);
        // The tables are recreated only after all seven drops have run.
        onCreate(db);
    }
}
