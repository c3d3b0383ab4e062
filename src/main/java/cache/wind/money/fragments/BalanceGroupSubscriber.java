package cache.wind.money.fragments;

class BalanceGroupSubscriber implements c.c.b_2 {
    final BalanceListFragment owner;

    BalanceGroupSubscriber(BalanceListFragment owner) {
        this.owner = owner;
    }

    public void subscribeSorted(c.e.a_2 grouped) {
        grouped.a(new BalanceDateComparator2(this)).a(new BalanceGroupSumSubscriber(this));
    }

    @Override
    public void a(Object o) {
        subscribeSorted((c.e.a_2) o);
    }
}
