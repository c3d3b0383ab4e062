package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.FileConsumer;

import java.util.ArrayList;
import java.util.List;

class MergeBalancesCallback implements FileConsumer<List<Balance>> {

    private final List<Balance> balances;
    final LoadBalancesCallback parent;

    MergeBalancesCallback(final LoadBalancesCallback parent, final List<Balance> balances){
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public void accept(final List<Balance> balances) {
        final List<Balance> all = new ArrayList<>();
        if(this.balances != null && !this.balances.isEmpty()){
            all.addAll(this.balances);
        }
        if(balances != null && !balances.isEmpty()){
            all.addAll(balances);
        }


        c.c_2.a(
                new BalanceAggregator3(MergeBalancesCallback.this, all)
        ).b(
                c.h.m.b()
        ).a(
                c.a.b.a_2.a()
        ).a(
                parent.activity.bindUntilEvent(
                        com.trello.rxlifecycle.a_2.DESTROY
                )
        ).a(
                new BalancesLoadedCallback2(MergeBalancesCallback.this)
        );
    }
}
