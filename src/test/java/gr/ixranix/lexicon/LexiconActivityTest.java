/*
 * Drives LexiconActivity from start to finish under Robolectric. Each test launches it through
 * LexiconLauncher as if another app shared text with it, then waits through page or a polling loop
 * for the background lookup. It then checks the HTML the WebView got, the word saved through
 * LexiconDatabaseHelper, the next started intent, the media player shadow, or whether the activity
 * is finishing.
 */
package gr.ixranix.lexicon;

import static gr.ixranix.lexicon.LexiconLauncher.launch;
import static gr.ixranix.lexicon.LexiconLauncher.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import gr.ixranix.lexicon.beans.Meaning;
import gr.ixranix.lexicon.beans.PartOfSpeech;
import gr.ixranix.lexicon.beans.Word;
import gr.ixranix.lexicon.database.LexiconDatabaseHelper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the app does, run from LexiconActivity as another app starts it, against the Wiktionary
 * stand-in in stubs/wiktionary.
 */
@RunWith(RobolectricTestRunner.class)
public class LexiconActivityTest {

    private static WebView webView(final LexiconActivity activity) {
        return activity.findViewById(R.id.webView1);
    }

    @Test
    public void sharedWordIsLookedUpShownAndStored() throws InterruptedException {
        // The curly quotes, the exclamation mark and the capitals are expected to be dropped. The
        // page bolds link, and the database finds the entry under lowercase link.
        final LexiconActivity activity = launch("\u201cLINK!\u201d").get();
        final String page = page(activity);
        assertTrue(page, page.contains("<b>link</b>"));
        assertTrue(page, page.contains("/lɪŋk/"));
        assertTrue(page, page.contains("One element of a <a href=\"/wiki/chain\" title=\"chain\">chain</a>"));
        // Two parts of speech are stored for link, the same count the parser tests expect for this
        // word.
        assertEquals(2, new LexiconDatabaseHelper(activity).load("link").getPartsOfSpeech().size());
    }

    @Test
    public void storedWordIsShownWithoutTheWeb() throws InterruptedException {
        final Word word = new Word();
        word.setWord("quokka");
        final PartOfSpeech noun = new PartOfSpeech();
        noun.setPartOfSpeech("Noun");
        final Meaning meaning = new Meaning();
        meaning.setMeaning("<li>A small wallaby.</li>");
        noun.getMeanings().add(meaning);
        word.getPartsOfSpeech().add(noun);
        // This activity is launched with no text and is used only as the Context for the helper.
        // The word is therefore stored before the second launch looks it up.
        final LexiconActivity first = launch(null).get();
        new LexiconDatabaseHelper(first).persist(word);

        // The capitalised Quokka is expected to find the stored lowercase entry, since only the
        // stored meaning holds this text.
        final String page = page(launch("Quokka").get());
        assertTrue(page, page.contains("<li>A small wallaby.</li>"));
    }

    @Test
    public void messages() throws InterruptedException {
        // ?a! is cut down to a, which is refused as too short. limk has no entry, so it comes back
        // as a link to itself. With no shared text, the page is the error message alone.
        assertTrue(page(launch("?a!").get()).contains("<b>a</b></font></big></p><b>Word is too small to look it up.</b>"));
        assertTrue(page(launch("limk").get()).contains("<b>Could not find word <a href=\"limk\">limk</a>.</b>"));
        assertEquals("<b>Could not read information from application.</b>", page(launch(null).get()));
    }

    @Test
    public void linkOpensItsWordWithCaseKept() throws InterruptedException {
        final LexiconActivity activity = launch("link").get();
        page(activity);
        final WebView webView = webView(activity);
        // Returning true means the activity handles the link itself. The /wiki/ part is dropped,
        // and Sussex keeps its capital in the text of the next started activity.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///wiki/Sussex"));
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LexiconActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sussex", next.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(next.getBooleanExtra("I_COME_FROM_ACTIVITY", false));
    }

    /**
     * The full URL the player is expected to get for the bare file name en-us-link.ogg that the
     * page links to.
     */
    private static final DataSource LINK_SOUND = DataSource.toDataSource("http://upload.wikimedia.org/wikipedia/commons/0/0f/En-us-link.ogg");

    /** Shows "link", follows its pronunciation link and waits until the player is in the given state. */
    private static ShadowMediaPlayer playLinkSound(final ShadowMediaPlayer.State awaited) throws InterruptedException {
        // A one-element array lets the lambda hand back the shadow of the player the activity
        // creates.
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);

        final LexiconActivity activity = launch("link").get();
        final String page = page(activity);
        assertTrue(page, page.contains("<a href=\"en-us-link.ogg\">/lɪŋk/</a>"));
        final WebView webView = webView(activity);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/en-us-link.ogg");
        // Polls up to 200 times at 50 ms, about 10 seconds in all. It stops early once a player
        // exists and is in the awaited state.
        for (int i = 0; i < 200 && (player[0] == null || player[0].getState() != awaited); i++) {
            Thread.sleep(50);
        }
        assertNotNull(player[0]);
        return player[0];
    }

    @Test
    public void pronunciationLinkPlaysTheSoundFile() throws InterruptedException {
        // The MediaInfo has a 1000 ms duration and no preparation delay, so the player starts at
        // once. Idling the main looper for one second then plays it to the end, after which END
        // shows the player was released.
        ShadowMediaPlayer.addMediaInfo(LINK_SOUND, new ShadowMediaPlayer.MediaInfo(1000, 0));
        final ShadowMediaPlayer player = playLinkSound(ShadowMediaPlayer.State.STARTED);
        assertEquals(LINK_SOUND, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void soundThatFailsToLoadReleasesItsPlayer() throws InterruptedException {
        // Registering an IOException for the data source makes loading fail, and END shows the
        // activity still released the player.
        ShadowMediaPlayer.addException(LINK_SOUND, new IOException());
        assertEquals(ShadowMediaPlayer.State.END, playLinkSound(ShadowMediaPlayer.State.END).getState());
    }

    @Test
    public void doubleTapOrLeavingClosesTheEntry() {
        final LexiconActivity activity = launch(null).get();
        final WebView webView = webView(activity);
        // The second ACTION_DOWN arrives 150 ms after the first and 100 ms after its ACTION_UP,
        // well inside the platform's double-tap timeout, so the three events read as a double tap.
        final long t = SystemClock.uptimeMillis();
        webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(activity.isFinishing());

        // stop() takes a fresh activity through onStop, and leaving it this way is expected to
        // finish it too.
        assertTrue(launch(null).stop().get().isFinishing());
    }
}
