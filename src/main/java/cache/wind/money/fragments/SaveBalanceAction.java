package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

class SaveBalanceAction implements rx.functions.Action1 {
    final EmitBalancesAction parent;
    SaveBalanceAction(EmitBalancesAction parent) { this.parent = parent; }
    public void save(Balance balance) { parent.parent.parent.fragment.adapter.updateBalance(balance); }
    @Override
    public void call(Object o) { save((Balance) o); }
}
