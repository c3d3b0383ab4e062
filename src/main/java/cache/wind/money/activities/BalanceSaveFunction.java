/*
 * Writes one balance through the given DAO for the reset flow and returns that same instance,
 * whether it was deleted or stored.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class BalanceSaveFunction implements rx.functions.Func1 {

    final ResetBalancesSaveListener parent;
    final Balance balance;

    BalanceSaveFunction(ResetBalancesSaveListener parent, Balance balance) {
        this.parent = parent;
        this.balance = balance;
    }

    // An entry without savings and expense is deleted, any other is stored.
    public Balance saveBalance(BalanceDao dao) {
        Balance balance;
        // Exact comparison with 0.0 deletes an entry only when both fields are zero. For example,
        // savings 0 with expense 0 is deleted, while savings 0.01 is kept.
        if (0.0d == this.balance.getSavings() && 0.0d == this.balance.getExpense()) {
            dao.delete(this.balance);
            balance = this.balance;
        } else {
            // The id from insertOrReplace is written back, so the returned object carries its row
            // id.
            this.balance.setId(dao.insertOrReplace(this.balance));
            balance = this.balance;
        }
        return balance;
    }

    @Override
    public Object call(Object o) {
        return saveBalance((BalanceDao) o);
    }
}
