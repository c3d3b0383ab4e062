package cache.wind.money.fragments;

import c.c.b_2;
import c.e.a_2;

class BalancesObserver implements b_2 {

    final ExpensesFragment2 fragment;

    BalancesObserver(ExpensesFragment2 fragment) {
        this.fragment = fragment;
    }

    public void observeBalances(a_2 b1) {
        b1.a(new BalanceDateComparator(this))
                .a(new BalancesGrouper(this));
    }

    @Override
    public void a(Object o) {
        observeBalances((a_2) o);
    }
}
