package cache.wind.money.activities;

import android.view.MenuItem;

class MenuSelectAction implements rx.functions.Action1<MenuItem> {
    private final BalancesLoadedCallback2 parent;

    MenuSelectAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void call(final MenuItem item) {
        parent.parent.parent.activity.handleMenuItem(item);
    }
}
