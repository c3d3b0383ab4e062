package cache.wind.money.activities;

class DayTextSwitchAction implements rx.functions.Action1<Void> {
    private final BalancesLoadedCallback2 parent;

    DayTextSwitchAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void call(final Void ignore) {
        parent.parent.parent.activity.handleClick(
                parent.parent.parent.activity.mSavingsAccountCurrencyExchangeDayTextView
        );
    }
}
