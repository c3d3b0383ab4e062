/*
 * Given the start balances already loaded, queries the other balances to merge with them. Rows in
 * the listed currencies qualify only if they are dated on or after a cutoff date, while rows in
 * any other currency qualify at every date. Both groups are limited to the transaction kinds that
 * the DAO's conditions describe. Results are returned newest date first, with the higher id first
 * when dates are equal.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class BalanceGroupQueryFunction implements rx.functions.Func1 {
    final DepositBalanceListConsumer parent;
    final List balances;

    BalanceGroupQueryFunction(DepositBalanceListConsumer parent, List balances) {
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public Object call(Object o) {
        return queryBalances((BalanceDao) o);
    }

    @SuppressWarnings("unchecked")
    public List queryBalances(BalanceDao dao) {
        Date date = new Date();
        List<String> currencyCodes = new ArrayList<String>();
        if (balances != null && !balances.isEmpty()) {
            for (Balance balance : (List<Balance>) balances) {

                // The first balance's date is stored on the activity only while no limit date is
                // set, so a date set earlier is kept.
                if (this.parent.activity.limitDate == null) {
                    this.parent.activity.limitDate = balance.getDate();
                }
                // The cutoff ends up as the last element's date, so the order of the input decides
                // which date is used.
                date = balance.getDate();
                currencyCodes.add(balance.getCurrencyCode());
            }
        }
        // Returns null, not an empty list, when no balances were given; MergedBalanceConsumer
        // checks for null before adding results.
        if (currencyCodes.isEmpty()) {
            return null;
        }
        return dao.queryBuilder().whereOr(dao.queryBuilder().and(BalanceDao.Properties.Date.ge(date),
                BalanceDao.Properties.CurrencyCode.in(currencyCodes),
                dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition())),
                dao.queryBuilder().and(BalanceDao.Properties.CurrencyCode.notIn(currencyCodes), dao.queryBuilder().or(dao.expenseCondition(), dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.savingsAccountExchangeFromCondition(), dao.savingsAccountExchangeToCondition(), dao.expenseAccountExchangeFromCondition(), dao.expenseAccountExchangeToCondition())),
                new de.greenrobot.dao.query.WhereCondition[0])
                .orderDesc(BalanceDao.Properties.Date, BalanceDao.Properties.Id)
                .list();
    }
}
