package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.List;

class GroupBalancesAction implements rx.functions.Action1 {
    final SortBalancesAction parent;
    GroupBalancesAction(SortBalancesAction parent) { this.parent = parent; }
    @Override
    public void call(Object balances) { group((List<Balance>) balances); }

    public void group(List<Balance> balances) { rx.Observable.from(balances).groupBy(new BalanceKeyFunction(this)).subscribe(new EmitBalancesAction(this)); }
}
