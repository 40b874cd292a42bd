package gr.ixranix.lexicon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part of the app's start: sends LexiconActivity the text of -Dtext as another app
 * shares it (ACTION_SEND with EXTRA_TEXT, none without -Dtext), waits for the lookup and prints
 * the page that the WebView was given. Not a test; run it with -Dtest=LexiconLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class LexiconLauncher {

    @Test
    public void launch() throws InterruptedException {
        System.out.println(page(launch(System.getProperty("text")).get()));
    }

    /** Starts LexiconActivity as another app shares text with it; null shares no text. */
    static ActivityController<LexiconActivity> launch(final String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return Robolectric.buildActivity(LexiconActivity.class, intent).setup();
    }

    /** Waits for the background lookup and returns the page the WebView was given. */
    static String page(final LexiconActivity activity) throws InterruptedException {
        final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView1));
        for (int i = 0; i < 200 && webView.getLastLoadData() == null && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return webView.getLastLoadDataWithBaseURL() != null
                ? webView.getLastLoadDataWithBaseURL().data : webView.getLastLoadData().data;
    }
}
