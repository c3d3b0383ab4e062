package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.List;

class GroupBalancesAction implements rx.functions.Action1 {
    final SortBalancesAction parent;
    GroupBalancesAction(SortBalancesAction parent) { this.parent = parent; }
    @Override
    public void call(Object param1) { group((List<Balance>) param1); }

    public void group(List<Balance> param1) { rx.Observable.from(param1).groupBy(new BalanceKeyFunction(this)).subscribe(new EmitBalancesAction(this)); }
}
