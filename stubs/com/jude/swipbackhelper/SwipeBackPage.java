// Stands in for SwipeBackPage of SwipeBackHelper 3.1.x (com.jude:swipebackhelper, package com.jude.swipbackhelper),
// which is not served on Maven Central. A small working replacement written for this project: no swipe gesture is
// emulated, so the gesture setters only chain; scrollToFinishActivity tells the listeners and finishes the activity.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackPage {

    final Activity activity;
    private final List<SwipeListener> listeners = new ArrayList<>();

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        return this;
    }

    public SwipeBackPage setClosePercent(float percent) {
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Finishes at once, unlike the library's slide-out; onScroll and onEdgeTouch never fire.
     */
    public void scrollToFinishActivity() {
        for (SwipeListener listener : listeners) {
            listener.onScrollToClose();
        }
        activity.finish();
    }
}
