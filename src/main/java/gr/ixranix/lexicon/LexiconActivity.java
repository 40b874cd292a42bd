/*
 * Shows a dictionary entry, in a WebView, for a word received as the Intent's EXTRA_TEXT. onCreate
 * reads the word, shows a progress dialog and starts a background thread that runs startProcess.
 * startProcess looks the word up in the local database and, if it is not there, fetches it through
 * WiktionaryParser and stores it. Every branch of startProcess hands an HTML page back to the UI
 * thread. Link taps come back through LexiconWebViewClient, which either calls playSound or starts
 * a new instance of this activity for the linked word. onStop finishes the activity, so each
 * lookup lives in its own instance.
 */
package gr.ixranix.lexicon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.webkit.WebView;

import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.database.LexiconDatabaseHelper;
import gr.ixranix.lexicon.listeners.WebViewGestureListener;
import gr.ixranix.lexicon.listeners.WebViewOnTouchListener;
import gr.ixranix.lexicon.parser.wiktionary.WiktionaryParser;
import gr.ixranix.lexicon.parser.wiktionary.WiktionarySoundFileParser;
import gr.ixranix.utils.HtmlBuilder;
import gr.ixranix.utils.Utilities;

import java.util.Locale;

public class LexiconActivity extends Activity {

    /**
     * Used by buildFromWeb for every web lookup made by this activity instance.
     */
    private final WiktionaryParser parser = new WiktionaryParser();

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.main);

        // Touches on the WebView go to a GestureDetector, which reports gestures to a listener
        // that holds a reference to this activity.
        final WebViewGestureListener gestureListener = new WebViewGestureListener(this);
        final GestureDetector gd = new GestureDetector(super.getApplicationContext(), gestureListener);
        final WebViewOnTouchListener onTouchListener = new WebViewOnTouchListener(gd);

        WebView webView = findViewById(R.id.webView1);
        // Link taps are intercepted here, so links never navigate the WebView itself.
        webView.setWebViewClient(new LexiconWebViewClient(this));
        webView.setOnTouchListener(onTouchListener);

        final Bundle extras = this.getIntent().getExtras();

        // Without a text extra, only a fixed message page is shown and no background thread
        // starts.
        if (extras != null && extras.getString(Intent.EXTRA_TEXT) != null) {

            final boolean fromActivity = extras.getBoolean("I_COME_FROM_ACTIVITY");
            final String lexis;

            // Words that arrive from a link tap inside this activity keep their case. Text from
            // any other sender is lowercased with the UK locale before the lookup.
            if (fromActivity) {
                lexis = Utilities.extractContent(extras.getString(Intent.EXTRA_TEXT));
            } else {
                lexis = Utilities.extractContent(extras.getString(Intent.EXTRA_TEXT)).toLowerCase(Locale.UK);
            }

            final ProgressDialog dialog = ProgressDialog.show(this, "", "Fetching word '" + lexis + "'. Please wait...", true);

            dialog.show();
            // This Handler is created on the main thread, so it is bound to the main looper and
            // dismiss runs on the UI thread, even though the message comes from the background
            // thread.
            final Handler handler = new Handler() {
                public void handleMessage(Message msg) {
                    dialog.dismiss();
                }
            };

            // The database and network work runs off the UI thread. The message is sent once
            // startProcess returns, which by then has only posted the page load.
            final Thread background = new Thread() {
                public void run() {
                    startProcess(webView, lexis);
                    handler.sendEmptyMessage(0);
                }
            };
            background.start();

        } else {
            webView.loadData("<b>Could not read information from application.</b>", "text/html", "UTF-8");
        }
    }

    private void startProcess(final WebView webView, final String lexis) {
        // A one-character word such as "a" gets the too-small page, while "an" (length 2) is
        // looked up. A null word skips this check and goes to the lookup branch.
        if (lexis != null && lexis.length() < 2) {

            final StringBuilder sb = new StringBuilder("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>");
            sb.append("<p><big><font color=\"#336699\"><b>").append(TextUtils.htmlEncode(lexis)).append("</b></font></big></p>");
            sb.append("<b>Word is too small to look it up.</b></body></html>");

            runOnUiThread(new Runnable() {
                public void run() {
                    webView.loadDataWithBaseURL("file:///android_asset/", sb.toString(), "text/html", "UTF-8", null);
                }
            });

        } else {
            Word word;
            final LexiconDatabaseHelper dbHelper = new LexiconDatabaseHelper(this);
            // The database is checked first, and the web is consulted only when no stored row
            // matches.
            word = dbHelper.load(lexis);

            if (word == null) {
                word = buildFromWeb(dbHelper, webView, lexis);
            }

            if (word == null) {
                final StringBuilder sb = new StringBuilder("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style type=\"text/css\">@font-face {font-family: \"BoldFonts\";} a:link {color:#00CCCC;text-decoration:none;font-weight:bold;}</style></head><body>");
                final String encodedLexis = TextUtils.htmlEncode(String.valueOf(lexis));
                sb.append("<p><big><font color=\"#336699\"><b>").append(encodedLexis).append("</b></font></big></p>");
                sb.append("<b>Could not find word <a href=\"" + encodedLexis + "\">" + encodedLexis + "</a>.</b></body></html>");
                runOnUiThread(new Runnable() {
                    public void run() {
                        webView.loadDataWithBaseURL("file:///android_asset/", sb.toString(), "text/html", "UTF-8", null);
                    }
                });
            } else {
                final Word theFinalWord = word;
                runOnUiThread(new Runnable() {
                    public void run() {
                        webView.loadDataWithBaseURL("file:///android_asset/", HtmlBuilder.buildGui(theFinalWord), "text/html", "UTF-8", null);
                    }
                });
            }
        }
    }

    /**
     * Any exception from parse is printed and treated as not found (null). Only a non-null result
     * is persisted, so a failed lookup is tried again on the next request.
     */
    private Word buildFromWeb(final LexiconDatabaseHelper dbHelper, final WebView webView, final String word) {

        Word wiktionaryWord = null;

        try {
            wiktionaryWord = parser.parse(word);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wiktionaryWord != null) {
            dbHelper.persist(wiktionaryWord);
        }
        return wiktionaryWord;
    }

    /**
     * Called from LexiconWebViewClient for links that contain ".ogg". The Handler is created on
     * the calling thread, so the dismiss runs there.
     */
    public void playSound(final String url) {

        final ProgressDialog dialog = ProgressDialog.show(this, "", "Fetching sound file...", true);
        dialog.show();

        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                dialog.dismiss();
            }
        };

        final Thread background = new Thread() {
            public void run() {
                // An empty string from either step skips playback silently. The dialog is
                // dismissed whether or not a sound was played.
                final String soundFile = Utilities.getSoundFile(url);
                if (!"".equals(soundFile)) {
                    final WiktionarySoundFileParser wsfp = new WiktionarySoundFileParser();
                    final String fullSoundFilePath = wsfp.getFullSoundFileUrl(soundFile);
                    if (!"".equals(fullSoundFilePath)) {
                        Utilities.playSoundFile(fullSoundFilePath);
                    }
                }
                handler.sendEmptyMessage(0);
            }
        };
        background.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // the activity is finished as soon as it is no longer visible
        this.finish();
        super.onStop();
    }
}
