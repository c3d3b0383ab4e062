/*
 * Loads every balance that matches the DAO's hidden-investment-account condition and clears the
 * hide flag on each. It writes them back in one transaction and returns the changed list, which is
 * empty when nothing matched.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.List;

class ShowAllInvestmentAccountsTask implements rx.functions.Func1<BalanceDao, List> {
    final SettingsActivity settingsActivity;

    ShowAllInvestmentAccountsTask(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public List call(BalanceDao dao) {
        List<Balance> balances = dao.queryBuilder()
                .where(dao.hiddenInvestmentAccountCondition())
                .list();
        for (Balance balance : balances) {
            balance.setHide(false);
        }
        dao.updateInTx(balances);
        return balances;
    }

}
