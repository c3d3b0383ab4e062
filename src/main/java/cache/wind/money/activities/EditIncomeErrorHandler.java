/*
 * Logs a Throwable and returns a null Balance, so a failure can continue down a stream as a null
 * value instead of as an error.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

class EditIncomeErrorHandler implements rx.functions.Func1 {
    final EditIncomeActivity activity;

    EditIncomeErrorHandler(EditIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return logError((Throwable) o);
    }

    public Balance logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e("throwable:" + throwable);
        return null;
    }
}
