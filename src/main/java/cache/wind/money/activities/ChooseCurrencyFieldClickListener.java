/*
 * On a click of a currency name field, stores that field as the activity's pending name view, then
 * opens the currency chooser with request code 0. The field is recorded before the launch, and
 * each click replaces the previous one.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.widget.TextView;

import rx.functions.Action1;

class ChooseCurrencyFieldClickListener implements Action1 {

    final ResetBalancesActivity activity;
    final TextView view;

    ChooseCurrencyFieldClickListener(ResetBalancesActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public void call(Object o) {
        onCurrencyFieldClicked((Void) o);
    }

    public void onCurrencyFieldClicked(Void unused) {
        this.activity.pendingNameView = this.view;
        this.activity.launchForResult(new Intent(this.activity.getApplicationContext(), ChooseCurrencyActivity.class), 0);
    }
}
