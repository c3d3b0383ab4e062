/*
 * Inserts one Balance into the adapter's rows, re-sorts the copy with BalanceDateComparator and
 * assigns it before reloading. The Rx call casts its value to Balance and forwards it.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

class AddBalanceByPeriodAction implements rx.functions.Action1 {

    final BalanceAdapter owner;

    AddBalanceByPeriodAction(BalanceAdapter owner) {
        this.owner = owner;
    }

    public void addBalance(Balance balance) {
        synchronized ("LOCK") {
            // Copy, add, sort, then swap the reference: the list the adapter held before is left
            // as it was.
            ArrayList<Balance> rows = new ArrayList<>(owner.balances);
            rows.add(balance);

            // Two Calendars are made per sort and handed to the comparator.
            Calendar left = Calendar.getInstance();
            Calendar right = Calendar.getInstance();
            Collections.sort(rows, new BalanceDateComparator(this, left, right));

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
