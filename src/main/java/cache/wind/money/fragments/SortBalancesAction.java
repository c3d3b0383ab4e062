package cache.wind.money.fragments;

class SortBalancesAction implements c.c.b_2 {
    final BalanceListFragment3 fragment;
    SortBalancesAction(BalanceListFragment3 parent) { this.fragment = parent; }
    public void sortAndEmit(c.e.a_2 param1) { param1.a(new BalanceDateComparator4(this)).a(new GroupBalancesAction(this)); }
    @Override
    public void a(Object param1) { sortAndEmit((c.e.a_2) param1); }
}
