package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

import cache.wind.money.utils.EventBusProvider;
import cache.wind.money.utils.FileConsumer;

class BalanceRemoveCallback implements FileConsumer {

    final ResetBalancesDeleteListener parent;

    BalanceRemoveCallback(ResetBalancesDeleteListener parent) {
        this.parent = parent;
    }

    public void onBalanceDeleted(Balance balance) {
        this.parent.balances.remove(balance);
        if (this.parent.balances.isEmpty()) {
            EventBusProvider.getEventBus().post(balance);
            this.parent.activity.onBackPressed();
        }
    }

    @Override
    public void accept(Object o) {
        onBalanceDeleted((Balance) o);
    }
}
