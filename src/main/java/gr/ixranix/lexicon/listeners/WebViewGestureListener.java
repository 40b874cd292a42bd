/*
 * Gesture callback that closes the activity it was given when a double tap is detected. It only
 * receives events if a GestureDetector is fed the touches, as WebViewOnTouchListener does.
 */
package gr.ixranix.lexicon.listeners;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class WebViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final Activity lexiconActivity;

    public WebViewGestureListener(Activity lexiconActivity) {
        this.lexiconActivity = lexiconActivity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lexiconActivity.finish();
        return true;
    }
}
