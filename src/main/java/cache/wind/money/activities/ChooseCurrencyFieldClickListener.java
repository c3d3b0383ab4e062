package cache.wind.money.activities;

import android.content.Intent;
import android.widget.TextView;

import c.c.b_2;

class ChooseCurrencyFieldClickListener implements b_2 {

    final ResetBalancesActivity activity;
    final TextView view;

    ChooseCurrencyFieldClickListener(ResetBalancesActivity activity, TextView textView) {
        this.activity = activity;
        this.view = textView;
    }

    @Override
    public void a(Object o) {
        onCurrencyFieldClicked((Void) o);
    }

    public void onCurrencyFieldClicked(Void unused) {
        this.activity.pendingNameView = this.view;
        this.activity.launchForResult(new Intent(this.activity.getApplicationContext(), ChooseCurrencyActivity.class), 0);
    }
}
