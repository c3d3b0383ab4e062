/*
 * When run, binds taps on the activity's next-day image to a NextDayClickConsumer, reaching the
 * activity through the owner chain.
 */
package cache.wind.money.activities;

class EditDepositNextDayRunnable implements Runnable {
    final DepositViewsInitializer owner;

    EditDepositNextDayRunnable(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.parent.activity.bindViewTaps(this.owner.owner.parent.activity.mNextDayImageView, new NextDayClickConsumer(this));
    }
}
