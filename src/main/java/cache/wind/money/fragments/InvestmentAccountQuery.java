/*
 * Rx mapping step that loads every balance row that meets the DAO's visible-investment-account
 * condition, ordered by ascending id. This keeps the investment rows in a stable order.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.BalanceDao;

import java.util.List;

class InvestmentAccountQuery implements rx.functions.Func1 {

    final InvestmentAccountsLoadCallback owner;

    InvestmentAccountQuery(final InvestmentAccountsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object call(final Object value) {
        return this.queryAccounts(((BalanceDao)value));
    }

    public List queryAccounts(final BalanceDao dao) {
        return dao.queryBuilder().where(dao.visibleInvestmentAccountCondition()).orderAsc(BalanceDao.Properties.Id).list();
    }
}
