package cache.wind.money.fragments;

class SumBalanceSubscriber implements c.c.b_2 {
    final BalanceGroupSumSubscriber owner;

    SumBalanceSubscriber(BalanceGroupSumSubscriber owner) {
        this.owner = owner;
    }

    public void subscribeTotals(c.e.a_2 grouped) {
        c.c_2 ref = grouped.b()
                .a(new BalanceTotalReducer(this));
        ref.a(this.owner.owner.owner.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a()).a(new BalanceStoreAction(this));
    }

    @Override
    public void a(Object o) {
        subscribeTotals((c.e.a_2) o);
    }
}
