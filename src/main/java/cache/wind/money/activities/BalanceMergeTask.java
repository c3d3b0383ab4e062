package cache.wind.money.activities;

import cache.wind.money.utils.FileConsumer;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

class BalanceMergeTask implements FileConsumer {
    final BalancesLoadedCallback callback;

    final List balances;

    BalanceMergeTask(BalancesLoadedCallback callback, List balances) {
        this.callback = callback;
        this.balances = balances;
    }

    @Override
    public void accept(Object o) {
        accept((List) o);
    }

    public void accept(List list) {
        List merged = new ArrayList<>();
        if (!(this.balances == null || this.balances.isEmpty())) {
            merged.addAll(this.balances);
        }
        if (!(list == null || list.isEmpty())) {
            merged.addAll(list);
        }
        c.c_2.a(new BalanceAggregator2(this, merged)).b(c.h.m.b()).a(c.a.b.a_2.a()).a(this.callback.activity.bindUntilEvent(ActivityEvent.DESTROY)).a(new BalanceBinder(this));
    }
}
