package cache.wind.money.fragments;

import android.widget.TextView;

import com.trello.rxlifecycle.FragmentEvent;

class AmountFieldBinder implements c.c.b_2<c.e.a_2> {

    final BalancesFragment fragment;
    final TextView view;

    AmountFieldBinder(BalancesFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void a(c.e.a_2 group) {
        group.b()
                .a(new BalanceTotalsReducer(this))
                .b(new NonZeroBalanceFilter(this))
                .d(new BalanceLabelFunc(this))
                .d(new CommaStripper(this))
                .a(fragment.a(FragmentEvent.CREATE_VIEW))
                .a(c.a.b.a_2.a())
                .a(new AmountInputFormatter(this));
    }
}
