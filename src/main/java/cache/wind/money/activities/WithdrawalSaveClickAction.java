package cache.wind.money.activities;

import c.c.b_2;

class WithdrawalSaveClickAction implements b_2 {

    final WithdrawalActivity activity;

    WithdrawalSaveClickAction(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void a(com.jakewharton.rxbinding.c.b_2 event) {
        activity.onInputChanged();
    }

    @Override
    public void a(Object event) {
        a((com.jakewharton.rxbinding.c.b_2) event);
    }
}
