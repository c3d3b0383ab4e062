/*
 * Builds a zero-savings balance for one account, dated now and in the settings screen's currency
 * code. It inserts the balance only when that account has no balance yet. Otherwise it returns
 * null, so the save callback can tell that nothing was stored.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.utils.CurrencyHelper;

import java.util.Date;

class AccountBalanceCreator implements rx.functions.Func1<BalanceDao, Balance> {
    final SettingsActivity settingsActivity;
    final String accountName;

    AccountBalanceCreator(SettingsActivity settingsActivity, String accountName) {
        this.settingsActivity = settingsActivity;
        this.accountName = accountName;
    }

    @Override
    public Balance call(BalanceDao balanceDao) {
        Balance balance = new Balance();
        balance.setSavings(0d);
        balance.setAccount(accountName);
        balance.setCurrencyCode(CurrencyHelper.getCurrencyCode(settingsActivity));
        balance.setDate(new Date());
        // unique() gives null when no row has this account name, and only then is the row
        // inserted. The id returned by insert is set back on the balance.
        if (balanceDao.queryBuilder().where(BalanceDao.Properties.Account.eq(accountName)).unique() == null) {
            balance.setId(balanceDao.insert(balance));
        } else {
            // There is a balance already for this account.
            balance = null;
        }
        return balance;
    }
}
