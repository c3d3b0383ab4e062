/*
 * On each change to the amount text, asks the activity to rebuild its options menu. The event's
 * contents are not read.
 */
package cache.wind.money.activities;

class MoneyEditConsumer implements rx.functions.Action1 {
    final DepositViewsInitializer owner;

    MoneyEditConsumer(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    public void onMoneyChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        this.owner.owner.parent.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void call(Object o) {
        onMoneyChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) o);
    }
}
