/*
 * Orders balances by absolute expense, largest first, for AddBalanceAction's sort.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.util.Comparator;

class ExpenseComparator implements Comparator<Balance> {

    final AddBalanceAction owner;

    ExpenseComparator(AddBalanceAction owner) {
        this.owner = owner;
    }

    public int compareAmounts(Balance lhs, Balance rhs) {
        // Negating reverses the natural order: absolute expenses 80 and 20 give -1, so 80 sorts
        // first.
        return -Double.valueOf(Math.abs(lhs.getExpense().doubleValue())).compareTo(Math.abs(rhs.getExpense().doubleValue()));
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        return compareAmounts(lhs, rhs);
    }
}
