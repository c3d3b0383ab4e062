/*
 * Collects save results for the reset screen by removing each returned balance from the parent's
 * pending list. When the list becomes empty, the balance that emptied it is posted on the event
 * bus and the screen goes back.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import cache.wind.money.utils.EventBusProvider;

class BalanceRemoveCallback implements rx.functions.Action1 {

    final ResetBalancesSaveListener parent;

    BalanceRemoveCallback(ResetBalancesSaveListener parent) {
        this.parent = parent;
    }

    public void onBalanceSaved(Balance balance) {
        this.parent.balances.remove(balance);
        if (this.parent.balances.isEmpty()) {
            EventBusProvider.getEventBus().post(balance);
            this.parent.activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        onBalanceSaved((Balance) o);
    }
}
