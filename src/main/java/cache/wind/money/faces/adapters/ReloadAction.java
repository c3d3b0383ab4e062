package cache.wind.money.faces.adapters;

class ReloadAction implements c.c.b_2 {

    final BalanceAdapter owner;

    ReloadAction(BalanceAdapter trigger) {
        this.owner = trigger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object newValue) {
        if (newValue instanceof BalanceAdapter) {
            owner.labels.clear();
            owner.f();
        }
    }
}
