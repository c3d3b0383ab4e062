package cache.wind.money.activities;

import android.content.Intent;

import c.c.b_2;

class CalculatorLaunchCallback implements b_2 {

    final CalculatorLaunchRunnable parent;

    CalculatorLaunchCallback(CalculatorLaunchRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o) {
        onCalculatorRequested((Void) o);
    }

    public void onCalculatorRequested(Void unused) {
        parent.activity.pendingEditText = this.parent.editText;
        parent.activity.startActivityForResult(new Intent(parent.activity, CalculatorActivity.class), 1);
    }
}
