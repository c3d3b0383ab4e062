/*
 * Rebuilds the adapter's visible items from its balances under the shared "LOCK" monitor, then
 * emits the adapter on its refresh subject. With no keyword id, a row matches when its keywords
 * text contains the query, ignoring case. With an id, the row's value for that keyword must equal
 * the query exactly.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;

class FilterAction implements rx.functions.Action1 {

    final BalanceAdapter owner;
    final Integer keywordId;
    final String query;

    FilterAction(BalanceAdapter owner, Integer keywordId, String query) {
        this.owner = owner;
        this.keywordId = keywordId;
        this.query = query;
    }

    public void applyFilter(Class type) {
        synchronized ("LOCK") {
            // Starts from empty each time, so items holds only this pass's matches.
            owner.items.clear();

            if (keywordId == null) {
                String normalizedQuery = query.toLowerCase();
                for (Balance balance : (ArrayList<Balance>) owner.balances) {
                    // Each balance is decorated before its keywords are read, in both branches.
                    owner.decorate(balance);
                    if (balance.getKeywords().toLowerCase().contains(normalizedQuery)
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            } else {
                for (Balance balance : (ArrayList<Balance>) owner.balances) {
                    owner.decorate(balance);
                    if (query.equals(balance.getKeywordValue(keywordId))
                            && !owner.items.contains(balance)) {
                        owner.items.add(balance);
                    }
                }
            }
            // The refresh is emitted while the lock is still held.
            owner.refreshSubject.onNext(owner);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object newValue) {
        applyFilter((Class) newValue);
    }
}
