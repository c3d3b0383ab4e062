/*
 * Maps a Throwable to a Balance by logging it as an error and returning null, so whatever consumes
 * this result must accept a null Balance.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Balance;

class AllocateIncomeErrorHandler implements rx.functions.Func1<Throwable, Balance> {
    private final AllocateIncomeActivity activity;

    AllocateIncomeErrorHandler(final AllocateIncomeActivity activity){
        this.activity = activity;
    }

    @Override
    public Balance call(final Throwable throwable) {
        com.orhanobut.logger.Logger.e("throwable:" + throwable);


        return null;
    }
}
