package cache.wind.money.activities;

import android.view.MenuItem;

class MenuSelectAction implements c.c.b_2<MenuItem> {
    private final BalancesLoadedCallback2 parent;

    MenuSelectAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void a(final MenuItem item) {
        SavingsAccountCurrencyExchangeEditActivity.handleMenuItem(parent.parent.parent.activity, item);
    }
}
