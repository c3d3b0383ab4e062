package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

class GroupTotalsAction implements c.c.b_2 {
    final BalanceListConsumer parent;

    GroupTotalsAction(BalanceListConsumer consumer) {
        this.parent = consumer;
    }

    public void subscribeTotals(c.e.a_2 balances) {
        balances.b()
                .a(new BalanceSummer(this))
                .b(new NonZeroFilter(this))
                .d(new BalanceTotalFormatter(this))
                .d(new CommaStripper(this))
                .a(this.parent.holder.fragment.a(FragmentEvent.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new SortedAmountsAction(this));
    }

    @Override
    public void a(Object obj) {
        subscribeTotals((c.e.a_2) obj);
    }
}
