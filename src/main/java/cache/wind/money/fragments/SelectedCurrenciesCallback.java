/*
 * Once all currencies are loaded, narrows them to the given codes with CurrencyFilter on a
 * computation thread. The result goes to CurrencyListConsumer, which loads it into the
 * choose-currency fragment.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;
import cache.wind.money.utils.Callback;

import java.util.List;

class SelectedCurrenciesCallback implements Callback<List<Currency>> {
    final ChooseCurrencyFragment fragment;
    final String[] codes;

    SelectedCurrenciesCallback(final ChooseCurrencyFragment fragment, final String[] codes) {

        this.fragment = fragment;
        this.codes = codes;
    }

    @Override
    public void onResult(final List<Currency> currencies) {
        // The lifecycle binding drops the result if the fragment's view is destroyed before
        // filtering finishes.
        rx.Observable.just(codes)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.schedulers.Schedulers.computation())
                .map(new CurrencyFilter(this, currencies))
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                .subscribe(new CurrencyListConsumer(this));
    }
}
