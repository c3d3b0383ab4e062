/*
 * Reacts to a balance saved from the income allocation screen by posting it on the shared event
 * bus, finishing any open income creation screen and going back.
 */
package cache.wind.money.activities;

import rx.functions.Action1;

import cache.wind.money.daos.Balance;
import cache.wind.money.utils.EventBusProvider;

class AllocateIncomeCallback implements Action1 {

    final AllocateIncomeActivity activity;

    AllocateIncomeCallback(AllocateIncomeActivity activity) {
        this.activity = activity;
    }

    public void onBalanceSaved(Balance savedBalance) {
        // A null result skips all three steps, so the screen stays open.
        if (savedBalance != null) {
            EventBusProvider.getEventBus().post(savedBalance);
            CreateIncomeActivity.finishIfOpen();
            activity.onBackPressed();
        }
    }

    @Override
    public void call(Object o) {
        onBalanceSaved((Balance) o);
    }
}
