package cache.wind.money.fragments;

import java.util.List;

import c.c.b_2;

class BalancesGrouper implements b_2 {
    final BalancesObserver parent;

    BalancesGrouper(BalancesObserver parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object o) {
        groupBalances((List) o);
    }

    public void groupBalances(List balances) {
        c.c_2.a(balances)
                .c(new BalanceGroupKey(this))
                .a(new BalanceSaver(this));
    }
}
