package cache.wind.money.fragments;

import java.util.List;

class BalanceGroupSumSubscriber implements c.c.b_2 {
    final BalanceGroupSubscriber owner;

    BalanceGroupSumSubscriber(BalanceGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object o) {
        groupBalances((List) o);
    }

    public void groupBalances(List balances) {
        c.c_2.a(balances)
                .c(new BalanceGroupKeySelector(this)).a(new SumBalanceSubscriber(this));
    }
}
