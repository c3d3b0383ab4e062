/*
 * Handles a click on the add-currency control of the reset-balances screen by asking the
 * activity's launchForResult to open the currency chooser with request code 0.
 */
package cache.wind.money.activities;

import android.content.Intent;

import rx.functions.Action1;

class AddCurrencyClickListener implements Action1 {

    final ResetBalancesLoadCallback parent;

    AddCurrencyClickListener(ResetBalancesLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        onAddCurrencyClicked((Void) o);
    }

    public void onAddCurrencyClicked(Void unused) {
        parent.activity.launchForResult(new Intent(parent.activity.getApplicationContext(), ChooseCurrencyActivity.class), 0);
    }

}
