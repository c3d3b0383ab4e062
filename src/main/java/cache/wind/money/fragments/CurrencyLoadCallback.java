package cache.wind.money.fragments;

import cache.wind.money.daos.Currency;
import cache.wind.money.utils.Callback;

import java.util.List;

class CurrencyLoadCallback implements Callback<List<Currency>> {
    final ChooseCurrencyFragment fragment;
    final String[] names;

    CurrencyLoadCallback(final ChooseCurrencyFragment fragment, final String[] names) {

        this.fragment = fragment;
        this.names = names;
    }

    @Override
    public void onResult(final List<Currency> currencies) {
        c.c_2.a(names)
                .b(c.h.m.b())
                .a(c.h.m.b())
                .d(new CurrencyFilter(this, currencies))
                .a(fragment.a(com.trello.rxlifecycle.b_2.DESTROY_VIEW))
                .a(new CurrencyListConsumer(this));
    }
}
