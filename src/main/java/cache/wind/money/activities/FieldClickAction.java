package cache.wind.money.activities;

class FieldClickAction implements rx.functions.Action1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent> {
    final BalancesLoadedCallback2 parent;

    FieldClickAction(final BalancesLoadedCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void call(final com.jakewharton.rxbinding.widget.TextViewTextChangeEvent ignore) {
        parent.parent.parent.activity.supportInvalidateOptionsMenu();
    }
}
