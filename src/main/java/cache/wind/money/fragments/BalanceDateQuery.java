/*
 * Rx mapping step that, given the BalanceDao, loads the records to merge with a list of start
 * balances that has already been loaded. Records in the start balances' currencies are kept only
 * from the last start balance's date onward. Records in any other currency are kept whatever their
 * date. In both cases one of the nine record-type conditions must match, and results come newest
 * first, with ties broken by id.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class BalanceDateQuery implements rx.functions.Func1 {

    final BalancesLoadCallback owner;
    final List balances;

    BalanceDateQuery(final BalancesLoadCallback owner, final List balances) {
        this.owner = owner;
        this.balances = balances;
    }

    @Override
    public Object call(final Object value) {
        return this.queryBalances(((BalanceDao) value));
    }

    /**
     * date ends as the date of the last element in the list, not the latest one. For example,
     * start balances (USD, day 10) and (EUR, day 5) give date = day 5 and codes = [USD, EUR].
     * codes may repeat a currency, which does not change the in or notIn results.
     */
    public List queryBalances(final BalanceDao dao) {
        Date date = new Date();
        List codes = new ArrayList();
        if (balances != null) {
            if (!balances.isEmpty()) {
                for (Balance balance : (List<Balance>) balances) {
                    date = balance.getDate();
                    codes.add(balance.getCurrencyCode());
                }
            }
        }
        // With null or empty start balances, no query runs and null is returned, so the merge step
        // receives a null list.
        return !codes.isEmpty() ? dao.queryBuilder().whereOr(dao.queryBuilder().and(BalanceDao.Properties.Date.ge(date), BalanceDao.Properties.CurrencyCode.in(codes), dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition())), dao.queryBuilder().and(BalanceDao.Properties.CurrencyCode.notIn(codes), dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition()))).orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list() : null;
    }
}
