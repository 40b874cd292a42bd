package gr.ixranix.lexicon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (System.getProperty("text") != null) {
            intent.putExtra(Intent.EXTRA_TEXT, System.getProperty("text"));
        }
        final LexiconActivity activity = Robolectric.buildActivity(LexiconActivity.class, intent).setup().get();
        final ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView1));
        for (int i = 0; i < 600 && webView.getLastLoadData() == null && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(webView.getLastLoadDataWithBaseURL() != null
                ? webView.getLastLoadDataWithBaseURL().data : webView.getLastLoadData().data);
    }
}
