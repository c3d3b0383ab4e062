package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;

class FilterAction implements rx.functions.Action1 {

    final BalanceAdapter owner;
    final Integer columnIndex;
    final String query;

    FilterAction(BalanceAdapter owner, Integer columnIndex, String query) {
        this.owner = owner;
        this.columnIndex = columnIndex;
        this.query = query;
    }

    public void applyFilter(Class type) {
        synchronized ("LOCK") {
            owner.items.clear();

            if (columnIndex == null) {
                String normalizedQuery = query.toLowerCase();
                for (Balance balance : (ArrayList<Balance>) owner.balances) {
                    owner.decorate(balance);
                    if (balance.getKeywords().toLowerCase().contains(normalizedQuery)
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            } else {
                for (Balance balance : (ArrayList<Balance>) owner.balances) {
                    owner.decorate(balance);
                    if (query.equals(balance.getKeywordValue(columnIndex))
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            }
            owner.subscription.onNext(owner);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object newValue) {
        applyFilter((Class) newValue);
    }
}
