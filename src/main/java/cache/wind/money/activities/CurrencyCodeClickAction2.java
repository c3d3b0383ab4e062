package cache.wind.money.activities;

import rx.functions.Action1;

class CurrencyCodeClickAction2 implements Action1 {

    final WithdrawalActivity activity;

    CurrencyCodeClickAction2(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object aVoid) {
        call((Void) aVoid);
    }

    public void call(Void aVoid) {
        activity.handleClick(activity.mCurrencyCodeTextView);
    }
}
