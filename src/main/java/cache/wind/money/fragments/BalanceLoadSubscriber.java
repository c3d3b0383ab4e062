package cache.wind.money.fragments;

class BalanceLoadSubscriber implements c.c.b_2 {
    final IncomeFragment owner;

    BalanceLoadSubscriber(IncomeFragment owner) {
        this.owner = owner;
    }

    public void subscribeBalances(c.e.a_2 grouped) {
        c.c_2 ref = grouped.b()
                .a(new BalanceSumReducer(this));
        ref.a(this.owner.a(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a()).a(new BalanceAddAction(this));
    }

    @Override
    public void a(Object o) {
        subscribeBalances((c.e.a_2) o);
    }

}
