package cache.wind.money.activities;

import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.ResultMapper;

class CountBalancesFunction implements ResultMapper<BalanceDao, Long> {
    private final SettingsActivity activity;

    CountBalancesFunction(final SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public Long map(final BalanceDao balanceDao) {
        return balanceDao.queryBuilder().where(
                balanceDao.queryHiddenExpenses()
            ).count();
    }
}
