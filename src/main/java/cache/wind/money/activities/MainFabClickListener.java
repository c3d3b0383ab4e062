/*
 * Forwards a floating action button click to the main activity's onFabClick, passing the
 * activity's button as the view.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class MainFabClickListener implements Action1 {

    final MainActivity activity;

    MainFabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onFabClicked((Void) o);
    }

    public void onFabClicked(Void unused) {
        activity.onFabClick(activity.mFloatingActionButton);
    }
}
