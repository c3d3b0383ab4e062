package cache.wind.money.fragments;

import c.c.b_2;
import c.e.a_2;

class BalanceSaver implements b_2 {
    final BalancesGrouper parent;

    BalanceSaver(BalancesGrouper parent) {
        this.parent = parent;
    }

    public void saveBalances(a_2 balanceObservable) {
        balanceObservable.b()
                .a(new BalanceMerger(this))
                .a(parent.parent.fragment.bindUntilEvent(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new BalanceSaveAction(this));
    }

    @Override
    public void a(Object o) {
        saveBalances((a_2) o);
    }
}
