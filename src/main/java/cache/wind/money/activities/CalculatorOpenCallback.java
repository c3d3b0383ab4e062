/*
 * On click, stores the paired text field as the activity's pending field, then starts the
 * calculator with request code 1. A later click replaces the stored field.
 */
package cache.wind.money.activities;

import android.content.Intent;

import rx.functions.Action1;

class CalculatorOpenCallback implements Action1 {

    final CalculatorOpenRunnable parent;

    CalculatorOpenCallback(CalculatorOpenRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        onCalculatorOpened((Void) o);
    }

    public void onCalculatorOpened(Void unused) {
        parent.activity.pendingEditText = this.parent.editText;
        parent.activity.startActivityForResult(new Intent(parent.activity, CalculatorActivity.class), 1);
    }
}
