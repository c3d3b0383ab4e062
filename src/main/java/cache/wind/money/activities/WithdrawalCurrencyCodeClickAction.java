/*
 * A raw Action1 that casts each item to Void and forwards a click on the currency code view to the
 * withdrawal activity's handleClick.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class WithdrawalCurrencyCodeClickAction implements Action1 {

    final WithdrawalActivity activity;

    WithdrawalCurrencyCodeClickAction(WithdrawalActivity activity) {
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
