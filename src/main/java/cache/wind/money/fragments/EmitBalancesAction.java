package cache.wind.money.fragments;

import com.trello.rxlifecycle.FragmentEvent;

class EmitBalancesAction implements c.c.b_2 {
    final GroupBalancesAction parent;
    EmitBalancesAction(GroupBalancesAction parent) { this.parent = parent; }

    public void emit(c.e.a_2 param1) {
        param1.b().a(new MergeBalancesFunction(this)).a(parent.parent.fragment.bindUntilEvent(FragmentEvent.CREATE_VIEW))
                .a(c.a.b.a_2.a()).a(new SaveBalanceAction(this));
    }

    @Override
    public void a(Object param1) { emit((c.e.a_2) param1); }
}
