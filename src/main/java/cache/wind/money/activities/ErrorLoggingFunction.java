package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

class ErrorLoggingFunction implements c.c.f {
    final EditExpenseActivity activity;

    ErrorLoggingFunction(EditExpenseActivity activity) {
        this.activity = activity;
    }

    public Balance logError(Throwable throwable) {
        com.b.a.d.b("throwable:" + throwable);
        return null;
    }

    @Override
    public Object a(Object o) {
        return logError((Throwable) o);
    }
}
