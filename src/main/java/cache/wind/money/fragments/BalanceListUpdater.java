package cache.wind.money.fragments;

import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class BalanceListUpdater implements FileConsumer<List> {

    final BalancesFragment fragment;

    BalanceListUpdater(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List balances) {
        if (balances != null && !balances.isEmpty()) {
            EventBusProvider.getEventBus().post(balances.get(0));
        }
    }
}
