/*
 * A raw Action1 whose Object overload casts each item to a text change event and then asks the
 * withdrawal activity to rebuild its options menu.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

class WithdrawalAmountChangeAction implements Action1 {

    final WithdrawalActivity activity;

    WithdrawalAmountChangeAction(WithdrawalActivity activity) {
        this.activity = activity;
    }

    public void call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void call(Object event) {
        call((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
    }
}
