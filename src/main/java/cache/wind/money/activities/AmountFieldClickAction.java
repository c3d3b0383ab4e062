package cache.wind.money.activities;

class AmountFieldClickAction implements c.c.b_2<com.jakewharton.rxbinding.c.b_2> {
    private final BalancesLoadedCallback2 parent;

    AmountFieldClickAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void a(final com.jakewharton.rxbinding.c.b_2 ignore) {
        parent.parent.parent.activity.save();
    }
}
