/*
 * Given a BalanceDao, counts the rows satisfying its hiddenInvestmentAccountCondition through a
 * query-builder count, so no entities are loaded.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;

class CountHiddenAccountsFunction implements rx.functions.Func1<BalanceDao, Long> {
    private final SettingsActivity activity;

    CountHiddenAccountsFunction(final SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public Long call(final BalanceDao balanceDao) {
        return balanceDao.queryBuilder().where(
                balanceDao.hiddenInvestmentAccountCondition()
            ).count();
    }
}
