package cache.wind.money.activities;

import c.c.b_2;

class MainFabClickListener implements b_2 {

    final MainActivity activity;

    MainFabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        onFabClicked((Void) o);
    }

    public void onFabClicked(Void unused) {
        activity.onFabClick(activity.mFloatingActionButton);
    }
}
