package cache.wind.money.activities;

class SaveClickAction implements c.c.b_2 {
    final BalanceBinder binder;

    SaveClickAction(BalanceBinder binder) {
        this.binder = binder;
    }

    public void a(com.jakewharton.rxbinding.c.b_2 unused) {
        this.binder.mergeTask.callback.activity.onConfirm();
    }

    @Override
    public void a(Object o) {
        a((com.jakewharton.rxbinding.c.b_2) o);
    }
}
