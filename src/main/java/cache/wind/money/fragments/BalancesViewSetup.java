package cache.wind.money.fragments;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import c.c.b_2;
import c.e.a_2;

class BalancesViewSetup implements b_2 {
    final BalancesFragment fragment;
    final LinearLayout layout;
    final LayoutInflater inflater;

    BalancesViewSetup(BalancesFragment fragment, LinearLayout layout, LayoutInflater inflater) {
        this.fragment = fragment;
        this.layout = layout;
        this.inflater = inflater;
    }

    public void subscribeBalances(a_2 obs) {
        obs.b()
                .a(new BalanceSummaryMapper(this))
                .b(new NonZeroBalanceFilter2(this))
                .d(new BalanceLabelMapper(this))
                .d(new RemoveCommasMapper(this))
                .a(fragment.bindUntilEvent(com.trello.rxlifecycle.b_2.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new ExpenseRowUpdater(this));
    }

    @Override
    public void a(Object o) {
        subscribeBalances((a_2) o);
    }
}
