/*
 * Rebuilds the adapter's shown items from its balances list and announces the change through
 * refreshSubject.
 */
package cache.wind.money.faces.adapters;

class BalanceRefreshAction implements rx.functions.Action1 {
    final BalanceAdapter adapter;

    BalanceRefreshAction(BalanceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * fillBalances runs on balances before items are replaced by them, and refreshSubject is told
     * last, so subscribers only see the finished list. The shared "LOCK" keeps row binding out
     * meanwhile.
     */
    public void refresh(Class type) {
        synchronized ("LOCK") {
            this.adapter.fillBalances(this.adapter.balances);
            this.adapter.items.clear();
            this.adapter.items.addAll(this.adapter.balances);
            this.adapter.refreshSubject.onNext(this.adapter);
        }
    }

    @Override
    public void call(Object value) {
        this.refresh((Class)value);
    }
}
