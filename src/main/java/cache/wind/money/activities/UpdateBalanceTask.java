/*
 * Overwrites the balance held by the update screen with the chosen currency code, savings value
 * and date. It saves that balance through the DAO and returns the same object.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;

import java.util.Date;

class UpdateBalanceTask implements rx.functions.Func1<BalanceDao, Balance> {

    final UpdateTotalAccountValueActivity updateTotalAccountValueActivity;
    final String currencyCode;
    final double value;
    final Date date;

    UpdateBalanceTask(UpdateTotalAccountValueActivity updateTotalAccountValueActivity, String currencyCode, double value, Date date) {
        this.updateTotalAccountValueActivity = updateTotalAccountValueActivity;
        this.currencyCode = currencyCode;
        this.value = value;
        this.date = date;
    }

    @Override
    public Balance call(BalanceDao balanceDao) {
        // The activity's own balance object is changed in place, so the screen holds the new
        // values before the write. update() writes by the balance's key, so the balance must
        // already be a stored row.
        updateTotalAccountValueActivity.balance.setCurrencyCode(currencyCode);
        updateTotalAccountValueActivity.balance.setSavings(value);
        updateTotalAccountValueActivity.balance.setDate(date);
        balanceDao.update(updateTotalAccountValueActivity.balance);
        return updateTotalAccountValueActivity.balance;
    }

}
