package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.List;

class GroupBalancesAction implements c.c.b_2 {
    final SortBalancesAction parent;
    GroupBalancesAction(SortBalancesAction parent) { this.parent = parent; }
    @Override
    public void a(Object param1) { group((List<Balance>) param1); }

    public void group(List<Balance> param1) { c.c_2.a(param1).c(new BalanceKeyFunction(this)).a(new EmitBalancesAction(this)); }
}
