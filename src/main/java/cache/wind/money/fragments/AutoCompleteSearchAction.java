package cache.wind.money.fragments;

import android.support.v7.widget.SearchView;

class AutoCompleteSearchAction implements c.c.b_2<Integer> {
    final BalancesFragment2 fragment;
    final String name;
    final Integer position;

    AutoCompleteSearchAction(final BalancesFragment2 fragment, final String name, final Integer position) {

        this.fragment = fragment;
        this.name = name;
        this.position = position;
    }

    @Override
    public void a(final Integer count) {
        if (count > 0
                && fragment.j() != null
                && fragment.j().getCurrentFocus() instanceof SearchView.SearchAutoComplete) {
            final SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) fragment.j().getCurrentFocus();

            if (view.getText().toString().equals(name)) {
                fragment.adapter.setGroup(position, name);
            }
        }
    }
}
