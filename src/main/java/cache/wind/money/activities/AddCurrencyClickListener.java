package cache.wind.money.activities;

import android.content.Intent;

import c.c.b_2;

class AddCurrencyClickListener implements b_2 {

    final ResetBalancesLoadCallback parent;

    AddCurrencyClickListener(ResetBalancesLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o) {
        onAddCurrencyClicked((Void) o);
    }

    public void onAddCurrencyClicked(Void unused) {
        parent.activity.launchForResult(new Intent(parent.activity.getApplicationContext(), ChooseCurrencyActivity.class), 0);
    }

}
