/*
 * Builds the second balance query for the exchange edit screen from the start balances already
 * loaded. It collects their currency codes and stores the first balance's date as the activity's
 * latestDate, but only while that field is still unset. It also keeps the last balance's date and
 * returns null when no currencies were gathered. Otherwise it fetches balances of the listed
 * movement kinds in either of two groups, newest first. The first group is balances in those
 * currencies dated on or after the last date. The second is balances in any other currency at any
 * date.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MergedBalanceQuery implements rx.functions.Func1 {
    final BalancesLoadedCallback callback;

    final List balances;

    MergedBalanceQuery(BalancesLoadedCallback callback, List balances) {
        this.callback = callback;
        this.balances = balances;
    }

    @Override
    public Object call(Object o) {
        return call((BalanceDao) o);
    }

    public List call(BalanceDao dao) {
        // This default of now is never used in a query, because an empty input returns null before
        // the query is built.
        Date balanceDate = new Date();
        List<String> currencyCodes = new ArrayList<>();
        if (!(this.balances == null || this.balances.isEmpty())) {
            // balanceDate ends as the date of the last element; if the list is newest first, that
            // is the oldest loaded date. Currency codes may repeat, which the IN clause tolerates.
            for (Balance balance : (List<Balance>) this.balances) {
                // Only the first element can set latestDate, and only when it is null, so a later
                // run keeps the value already there.
                if (this.callback.activity.latestDate == null) {
                    this.callback.activity.latestDate = balance.getDate();
                }
                balanceDate = balance.getDate();
                currencyCodes.add(balance.getCurrencyCode());
            }
        }
        // A null or empty start-balance list yields a null result rather than an empty list.
        if (currencyCodes.isEmpty()) {
            return null;
        }
        // Other balances: same currencies up to the last loaded date, or any other currency
        return dao.queryBuilder().whereOr(dao.queryBuilder().and(BalanceDao.Properties.Date.ge(balanceDate), BalanceDao.Properties.CurrencyCode.in(currencyCodes), dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition())), dao.queryBuilder().and(BalanceDao.Properties.CurrencyCode.notIn(currencyCodes), dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition())), new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id).list();
    }
}
