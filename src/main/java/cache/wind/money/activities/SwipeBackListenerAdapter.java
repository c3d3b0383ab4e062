/*
 * Swipe listener for an activity whose three callbacks all have empty bodies, so close, edge-touch
 * and scroll events trigger nothing.
 */
package cache.wind.money.activities;

class SwipeBackListenerAdapter implements com.jude.swipbackhelper.SwipeListener {

    SwipeBackListenerAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onScrollToClose() {

    }

    @Override
    public void onEdgeTouch() {

    }

    @Override
    public void onScroll(float fractionAnchor, int fractionScreen) {

    }
}
