package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

class AllocateIncomeErrorHandler implements c.c.f<Throwable, Balance> {
    private final AllocateIncomeActivity activity;

    AllocateIncomeErrorHandler(final AllocateIncomeActivity activity){
        this.activity = activity;
    }

    @Override
    public Balance a(final Throwable throwable) {
        com.b.a.d.b("throwable:" + throwable);


        return null;
    }
}
