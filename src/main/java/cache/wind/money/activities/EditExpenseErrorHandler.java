/*
 * Logs an error through the logger and returns a null Balance in place of a result. The expense
 * callbacks treat a null Balance as nothing to do.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

class EditExpenseErrorHandler implements rx.functions.Func1 {
    final EditExpenseActivity activity;

    EditExpenseErrorHandler(EditExpenseActivity activity) {
        this.activity = activity;
    }

    public Balance logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e("throwable:" + throwable);
        return null;
    }

    @Override
    public Object call(Object o) {
        return logError((Throwable) o);
    }
}
