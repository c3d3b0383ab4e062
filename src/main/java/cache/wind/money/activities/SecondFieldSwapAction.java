package cache.wind.money.activities;

class SecondFieldSwapAction implements c.c.b_2<Void>{

    private final BalancesLoadedCallback2 parent;

    SecondFieldSwapAction(final BalancesLoadedCallback2 parent){
        this.parent = parent;
    }

    @Override
    public void a(final Void ignore) {
        parent.parent.parent.activity.selectedCurrencyTextView = parent.parent.parent.activity.toCurrencyTextView;
        SavingsAccountCurrencyExchangeEditActivity.animateView(parent.parent.parent.activity, parent.parent.parent.activity.selectedCurrencyTextView);
    }
}
