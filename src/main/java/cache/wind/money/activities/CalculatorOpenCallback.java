package cache.wind.money.activities;

import android.content.Intent;

import c.c.b_2;

class CalculatorOpenCallback implements b_2 {

    final CalculatorOpenRunnable parent;

    CalculatorOpenCallback(CalculatorOpenRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o) {
        onCalculatorOpened((Void) o);
    }

    public void onCalculatorOpened(Void unused) {
        parent.activity.pendingEditText = this.parent.editText;
        parent.activity.startActivityForResult(new Intent(parent.activity, CalculatorActivity.class), 1);
    }
}
