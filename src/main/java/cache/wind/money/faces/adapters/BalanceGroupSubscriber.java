package cache.wind.money.faces.adapters;

import com.trello.rxlifecycle.FragmentEvent;

class BalanceGroupSubscriber implements c.c.b_2 {
    final BalanceLoadCallback outer;

    BalanceGroupSubscriber(BalanceLoadCallback outer) {
        this.outer = outer;
    }

    public void onGroupsLoaded(c.e.a_2 group) {
        group.b().a(new BalanceSumReducer(this)).b(new NonZeroBalanceFilter(this)).d(new BalanceAmountFormatter(this)).a(this.outer.outer.fragment.bindUntilEvent(FragmentEvent.CREATE_VIEW)).a(c.a.b.a_2.a()).a(new AmountSummaryBuilder(this));
    }

    @Override
    public void a(Object value) {
        this.onGroupsLoaded((c.e.a_2)value);
    }
}
