/*
 * Posts each Balance it receives to the event bus from EventBusProvider. A null balance is never
 * posted; it raises a RuntimeException.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class BalanceMarkNotifier implements rx.functions.Action1<Balance> {

    final BalancesFragment fragment;

    BalanceMarkNotifier(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Balance balance) {
        if (balance == null) {
            throw new RuntimeException();
        } else {
            EventBusProvider.getEventBus().post(balance);
        }
    }
}
