package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class SaveBalanceAction implements rx.functions.Action1 {
    final EmitBalancesAction parent;
    SaveBalanceAction(EmitBalancesAction parent) { this.parent = parent; }
    public void save(Balance balance) { parent.parent.parent.fragment.adapter.addBalanceByPeriod(balance); }
    @Override
    public void call(Object param1) { save((Balance) param1); }
}
