package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import java.util.ArrayList;
import java.util.List;

class MergedBalanceConsumer implements FileConsumer {
    final DepositBalanceListConsumer parent;
    final List balances;

    MergedBalanceConsumer(DepositBalanceListConsumer parent, List balances) {
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public void accept(Object o) {
        loadMergedBalances((List) o);
    }

    @SuppressWarnings("unchecked")
    public void loadMergedBalances(List mergedBalances) {
        List allBalances = new ArrayList();
        if (balances != null && !balances.isEmpty()) {
            allBalances.addAll(balances);
        }
        if (mergedBalances != null && !mergedBalances.isEmpty()) {
            allBalances.addAll(mergedBalances);
        }
        c.c_2.a(new BalanceAggregateOnSubscribe(this, allBalances)).b(c.h.m.b()).a(c.a.b.a_2.a()).a(this.parent.activity.a(com.trello.rxlifecycle.a_2.DESTROY)).a(new DepositViewsInitializer(this));
    }
}
