/*
 * When run, binds a click handler to the given calculator icon. That handler records the paired
 * text field before the calculator activity is started.
 */
package cache.wind.money.activities;

import android.widget.EditText;
import android.widget.ImageView;

class CalculatorOpenRunnable implements Runnable {

    final ResetBalancesActivity activity;
    final ImageView imageView;
    final EditText editText;

    CalculatorOpenRunnable(ResetBalancesActivity activity, ImageView imageView, EditText editText) {
        this.activity = activity;
        this.imageView = imageView;
        this.editText = editText;
    }

    @Override
    public void run() {
        this.activity.bindViewClicks(this.imageView, new CalculatorOpenCallback(this));
    }
}
