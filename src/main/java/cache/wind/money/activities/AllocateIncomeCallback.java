package cache.wind.money.activities;

import c.c.b_2;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class AllocateIncomeCallback implements b_2 {

    final AllocateIncomeActivity activity;

    AllocateIncomeCallback(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public void onBalanceSaved(Balance savedBalance) {
        if (savedBalance != null) {
            EventBusProvider.getEventBus().c(savedBalance);
            CreateIncomeActivity.onConfirm();
            activity.onBackPressed();
        }
    }

    @Override
    public void a(Object o) {
        onBalanceSaved((Balance) o);
    }
}
