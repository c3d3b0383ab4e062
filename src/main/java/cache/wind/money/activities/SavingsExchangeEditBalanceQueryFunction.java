/*
 * Loads the balance records that follow a given list of balances, for the currencies those
 * balances cover. While walking the list, it stores the first balance's date on the activity if
 * none is stored yet, keeps the last balance's date, and collects every currency code. It then
 * asks the DAO for records of nine kinds, newest first. These are records on or after that last
 * date in the listed currencies, or at any date in other currencies.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SavingsExchangeEditBalanceQueryFunction implements rx.functions.Func1<BalanceDao, List<Balance>> {
    private final LoadBalancesCallback parent;
    private final List<Balance> balances;

    SavingsExchangeEditBalanceQueryFunction(final LoadBalancesCallback parent, final List<Balance> balances){
        this.parent = parent;
        this.balances = balances;
    }

    @Override
    public List<Balance> call(final BalanceDao balanceDao){
        // This default is never queried: without balances there are no currencies, and the method
        // returns before the query.
        Date finalDate = new Date();

        final List<String> currencies = new ArrayList<>();
        if(balances != null && !balances.isEmpty()){

            for(final Balance balance : balances){
                // the first balance's date is kept on the activity
                if(parent.activity.latestDate == null){
                    parent.activity.latestDate = balance.getDate();
                }

                // Overwritten on each pass: with balances dated day 10 then day 4, latestDate
                // becomes day 10 if unset and finalDate becomes day 4.
                finalDate = balance.getDate();
                currencies.add(balance.getCurrencyCode());
            }
        }

        if(currencies.isEmpty()){
            // Callers get null, not an empty list, when there is nothing to match.
            return null;
        }

        // The second branch has no date bound, so other currencies' records come back from any
        // day; ties on date are ordered by id, highest first.
        return balanceDao.queryBuilder().whereOr(
                balanceDao.queryBuilder().and(
                        BalanceDao.Properties.Date.ge(finalDate),
                        BalanceDao.Properties.CurrencyCode.in(currencies),
                        balanceDao.queryBuilder().or(
                                balanceDao.expenseCondition(),
                                balanceDao.incomeCondition(),
                                balanceDao.depositCondition(),
                                balanceDao.withdrawalCondition(),
                                balanceDao.transferCondition(),
                                balanceDao.savingsAccountExchangeFromCondition(),
                                balanceDao.savingsAccountExchangeToCondition(),
                                balanceDao.expenseAccountExchangeFromCondition(),
                                balanceDao.expenseAccountExchangeToCondition()
                        )
                    ),
                balanceDao.queryBuilder().and(
                        BalanceDao.Properties.CurrencyCode.notIn(currencies),
                        balanceDao.queryBuilder().or(
                                balanceDao.expenseCondition(),
                                balanceDao.incomeCondition(),
                                balanceDao.depositCondition(),
                                balanceDao.withdrawalCondition(),
                                balanceDao.transferCondition(),
                                balanceDao.savingsAccountExchangeFromCondition(),
                                balanceDao.savingsAccountExchangeToCondition(),
                                balanceDao.expenseAccountExchangeFromCondition(),
                                balanceDao.expenseAccountExchangeToCondition()
                        )
                    )
                ).orderDesc(
                        BalanceDao.Properties.Date,
                        BalanceDao.Properties.Id
                ).list();
    }
}
