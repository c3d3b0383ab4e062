/*
 * On a calculator icon click, records the paired text field as the activity's pending field, then
 * starts the calculator with request code 1. Each click overwrites the pending field.
 */
package cache.wind.money.activities;

import android.content.Intent;

import rx.functions.Action1;

class CalculatorLaunchCallback implements Action1 {

    final CalculatorLaunchRunnable parent;

    CalculatorLaunchCallback(CalculatorLaunchRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        onCalculatorRequested((Void) o);
    }

    public void onCalculatorRequested(Void unused) {
        parent.activity.pendingEditText = this.parent.editText;
        parent.activity.startActivityForResult(new Intent(parent.activity, CalculatorActivity.class), 1);
    }
}
