package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class BalanceMarkNotifier implements FileConsumer<Balance> {

    final BalancesFragment fragment;

    BalanceMarkNotifier(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Balance balance) {
        if (balance == null) {
            throw new RuntimeException();
        } else {
            EventBusProvider.getEventBus().post(balance);
        }
    }
}
