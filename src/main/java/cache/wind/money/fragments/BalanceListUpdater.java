/*
 * Takes a list of balances and posts only its first element to the event bus from
 * EventBusProvider. A null or empty list posts nothing.
 */
package cache.wind.money.fragments;

import cache.wind.money.utils.EventBusProvider;

import java.util.List;

class BalanceListUpdater implements rx.functions.Action1<List> {

    final BalancesFragment fragment;

    BalanceListUpdater(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List balances) {
        if (balances != null && !balances.isEmpty()) {
            EventBusProvider.getEventBus().post(balances.get(0));
        }
    }
}
