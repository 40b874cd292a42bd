/*
 * Forwards every touch on a view to a gesture detector and reports the detector's answer as
 * whether the touch was consumed.
 */
package gr.ixranix.lexicon.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class WebViewOnTouchListener implements View.OnTouchListener {
    private final GestureDetector gd;

    public WebViewOnTouchListener(GestureDetector gd) {
        this.gd = gd;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gd.onTouchEvent(event);
    }
}
