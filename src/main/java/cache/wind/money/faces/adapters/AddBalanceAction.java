/*
 * Inserts one Balance into the adapter's rows and re-sorts them with the largest absolute expense
 * first. The Rx call casts its value to Balance and forwards it.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.Collections;

class AddBalanceAction implements rx.functions.Action1 {

    final BalanceAdapter owner;

    AddBalanceAction(BalanceAdapter owner) {
        this.owner = owner;
    }

    public void addBalance(Balance balance) {
        synchronized ("LOCK") {
            // Works on a copy and swaps the reference after sorting, so the list the adapter held
            // before is never changed in place.
            ArrayList<Balance> rows = new ArrayList<>(owner.balances);
            rows.add(balance);
            Collections.sort(rows, new ExpenseComparator(this));
            owner.balances = rows;
            owner.reload();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object newValue) {
        addBalance((Balance) newValue);
    }
}
