/*
 * Inserts one Balance into the adapter's rows and re-sorts them with TotalComparator, largest
 * savings-plus-expense first. The Rx call casts its value to Balance and forwards it.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.Collections;

class AddBalanceByTotalAction implements rx.functions.Action1 {

    final BalanceAdapter owner;

    AddBalanceByTotalAction(BalanceAdapter owner) {
        this.owner = owner;
    }

    public void addBalance(Balance balance) {
        synchronized ("LOCK") {
            final ArrayList<Balance> rows = new ArrayList<>(owner.balances);
            rows.add(balance);
            Collections.sort(rows, new TotalComparator(this));
            owner.balances = rows;

            // Reload runs only after the sorted list is assigned, so it sees the new row.
            owner.reload();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object newValue) {
        addBalance((Balance) newValue);
    }
}
