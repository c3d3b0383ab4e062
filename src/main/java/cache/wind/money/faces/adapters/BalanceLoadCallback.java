package cache.wind.money.faces.adapters;

import cache.wind.money.utils.FileConsumer;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

class BalanceLoadCallback implements FileConsumer {
    final BalanceListAdapter outer;
    final int position;

    BalanceLoadCallback(BalanceListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void accept(Object value) {
        this.onListLoaded((List)value);
    }

    public void onListLoaded(List balances) {
        if(balances != null) {
            // groups the loaded balances by currency code
            c.c_2.a(balances).b(c.h.m.b()).a(c.h.m.b()).c(new BalanceNameMapper2(this)).a(this.outer.fragment.bindUntilEvent(FragmentEvent.CREATE_VIEW)).a(new BalanceGroupSubscriber(this));
        }

    }
}
