/*
 * When run, binds taps on the activity's previous-day image to a PreviousDayClickConsumer,
 * reaching the activity through the owner chain.
 */
package cache.wind.money.activities;

class EditDepositPreviousDayRunnable implements Runnable {
    final DepositViewsInitializer owner;

    EditDepositPreviousDayRunnable(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.parent.activity.bindViewTaps(this.owner.owner.parent.activity.mPreviousDayImageView, new PreviousDayClickConsumer(this));
    }
}
