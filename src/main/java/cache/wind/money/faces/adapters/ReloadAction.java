/*
 * Refreshes the adapter when a BalanceAdapter is emitted, clearing its labels and then notifying
 * that all its data changed.
 */
package cache.wind.money.faces.adapters;

class ReloadAction implements rx.functions.Action1 {

    final BalanceAdapter owner;

    ReloadAction(BalanceAdapter owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object newValue) {
        // FilterAction emits the adapter itself, which passes this check; other values are
        // ignored.
        if (newValue instanceof BalanceAdapter) {
            owner.labels.clear();
            owner.notifyDataSetChanged();
        }
    }
}
