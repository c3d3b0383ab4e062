package cache.wind.money.activities;

class FieldClickAction implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    final BalancesLoadedCallback2 parent;

    FieldClickAction(final BalancesLoadedCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void a(final com.jakewharton.rxbinding.c.b_2 ignore) {
        parent.parent.parent.activity.save();
    }
}
