/*
 * Counts one account's balance rows that match either the deposit or the withdrawal condition, as
 * an Rx mapping step that receives the BalanceDao and emits the count.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

class AccountRecordCountQuery implements rx.functions.Func1 {

    final BalancesFragment fragment;
    final Balance balance;

    AccountRecordCountQuery(final BalancesFragment fragment, final Balance balance) {
        this.fragment = fragment;
        this.balance = balance;
    }

    /**
     * where joins the account match and the deposit-or-withdrawal OR, so a row must satisfy both.
     * count then returns the number of matching rows.
     */
    public Long countAccountRecords(final BalanceDao dao) {
        return dao.queryBuilder().where(BalanceDao.Properties.Account.eq(this.balance.getAccount()), new de.greenrobot.dao.query.WhereCondition[]{dao.queryBuilder().or(dao.depositCondition(), dao.withdrawalCondition())}).count();
    }

    @Override
    public Object call(final Object value) {
        return this.countAccountRecords(((BalanceDao)value));
    }
}
