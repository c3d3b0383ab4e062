package cache.wind.money.activities;

import android.content.Intent;
import android.view.MenuItem;

import c.c.b_2;

import cache.wind.money.daos.Balance;

class EditIncomeMenuListener implements b_2 {

    final IncomeDetailActivity activity;

    EditIncomeMenuListener(IncomeDetailActivity activity) {
        this.activity = activity;
    }

    public void openEditIncome(MenuItem menuItem) {
        final Intent intent = new Intent(activity, EditIncomeActivity.class);
        intent.putExtra(Balance.class.getName(), activity.balance);
        activity.startActivityAnimated(intent);
    }

    @Override
    public void a(Object o) {
        openEditIncome((MenuItem) o);
    }
}
