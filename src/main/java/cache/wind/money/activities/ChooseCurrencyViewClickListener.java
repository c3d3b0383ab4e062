/*
 * On a click of a currency text view, records that view as the activity's pending name view, then
 * opens the currency chooser with request code 0. Each click replaces the previously recorded
 * view.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.widget.TextView;

import rx.functions.Action1;

class ChooseCurrencyViewClickListener implements Action1 {

    final ResetBalancesActivity activity;
    final TextView view;

    ChooseCurrencyViewClickListener(ResetBalancesActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public void call(Object o) {
        onCurrencyViewClicked((Void) o);
    }

    public void onCurrencyViewClicked(Void unused) {
        this.activity.pendingNameView = view;
        this.activity.launchForResult(new Intent(this.activity.getApplicationContext(), ChooseCurrencyActivity.class), 0);
    }
}
