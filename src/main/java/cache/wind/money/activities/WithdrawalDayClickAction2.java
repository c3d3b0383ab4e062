package cache.wind.money.activities;

import c.c.b_2;

class WithdrawalDayClickAction2 implements b_2 {

    final WithdrawalActivity activity;

    WithdrawalDayClickAction2(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object aVoid) {
        a((Void) aVoid);
    }

    public void a(Void aVoid) {
        activity.handleClick(activity.mWithdrawalDayTextView);
    }
}
