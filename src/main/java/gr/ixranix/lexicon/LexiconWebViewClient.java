/*
 * Intercepts every link tap in the lexicon WebView: sound links are played through the activity,
 * and any other link opens a new LexiconActivity for the URL's last path segment.
 */
package gr.ixranix.lexicon;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LexiconWebViewClient extends WebViewClient {

    private final LexiconActivity lexiconActivity;

    public LexiconWebViewClient(final LexiconActivity lexiconActivity) {
        this.lexiconActivity = lexiconActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

        if (url.contains(".ogg")) {
            this.lexiconActivity.playSound(url);
        } else {
            final Intent i = new Intent(this.lexiconActivity, LexiconActivity.class);
            i.putExtra(Intent.EXTRA_TEXT, url.substring(url.lastIndexOf("/") + 1, url.length()));
            // Makes the new activity keep the word's case.
            i.putExtra("I_COME_FROM_ACTIVITY", true);
            this.lexiconActivity.startActivity(i);
        }

        // Returning true stops the WebView from loading the URL itself.
        return true;
    }
}
