/*
 * Forwards a click on the withdrawal day view to the activity's click handler. The raw Action1
 * overload casts its argument to Void and delegates to the typed overload.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class WithdrawalDayClickAction implements Action1 {

    final WithdrawalActivity activity;

    WithdrawalDayClickAction(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object aVoid) {
        call((Void) aVoid);
    }

    public void call(Void aVoid) {
        activity.handleClick(activity.mWithdrawalDayTextView);
    }
}
