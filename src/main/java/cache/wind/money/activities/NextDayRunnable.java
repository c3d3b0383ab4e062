package cache.wind.money.activities;

class NextDayRunnable implements Runnable {
    final DepositViewsInitializer owner;

    NextDayRunnable(DepositViewsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.parent.activity.bindViewTaps(this.owner.owner.parent.activity.mNextDayImageView, new NextDayClickConsumer(this));
    }
}
