package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;

class FilterAction implements c.c.b_2 {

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
                    owner.prepareBalance(balance);
                    if (balance.getKeywords().toLowerCase().contains(normalizedQuery)
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            } else {
                for (Balance balance : (ArrayList<Balance>) owner.balances) {
                    owner.prepareBalance(balance);
                    if (query.equals(balance.getKeywordValue(columnIndex))
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            }
            owner.subscription.a_(owner);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object newValue) {
        applyFilter((Class) newValue);
    }
}
