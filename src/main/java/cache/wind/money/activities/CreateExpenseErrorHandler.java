/*
 * Turns an error in the expense stream into a log entry and an empty Observable, so the stream
 * completes without emitting instead of failing.
 */
package cache.wind.money.activities;

class CreateExpenseErrorHandler implements rx.functions.Func1 {
    final CreateExpenseActivity activity;

    CreateExpenseErrorHandler(CreateExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        return logError((Throwable) o);
    }

    public rx.Observable logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e("throwable:" + throwable);
        return rx.Observable.empty();
    }
}
