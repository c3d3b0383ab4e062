package cache.wind.money.activities;

class PreviousDayRunnable implements Runnable {
    final DepositViewsInitializer owner;

    PreviousDayRunnable(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.parent.activity.bindViewTaps(this.owner.owner.parent.activity.mPreviousDayImageView, new PreviousDayClickConsumer(this));
    }
}
