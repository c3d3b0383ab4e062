/*
 * When run, binds a click handler to one calculator icon of the reset screen. That handler stores
 * the paired text field as pending before opening the calculator.
 */
package cache.wind.money.activities;

import android.widget.EditText;
import android.widget.ImageView;

class CalculatorLaunchRunnable implements Runnable {

    final ResetBalancesActivity activity;
    final ImageView imageView;
    final EditText editText;

    CalculatorLaunchRunnable(ResetBalancesActivity activity, ImageView imageView, EditText editText) {
        this.activity = activity;
        this.imageView = imageView;
        this.editText = editText;
    }

    @Override
    public void run() {
        this.activity.bindViewClicks(this.imageView, new CalculatorLaunchCallback(this));
    }
}
