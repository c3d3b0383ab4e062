package cache.wind.money.activities;

class AmountFieldClickAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    private final BalancesLoadedCallback2 parent;

    AmountFieldClickAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        parent.parent.parent.activity.supportInvalidateOptionsMenu();
    }
}
