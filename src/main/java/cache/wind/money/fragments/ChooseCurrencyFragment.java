/*
 * Lists currencies chosen by its arguments. An array of codes under the String[] class-name key is
 * passed, with all currencies, to SelectedCurrenciesCallback. Otherwise KEY_FRAGMENT_TYPE 0 loads
 * preset currencies and 1 loads all of them. The same arguments set the search item's visibility:
 * hidden for given codes or type 0, shown for type 1. Each load goes through CurrencyHelper with a
 * callback object holding this fragment, and loadCurrencies fetches local currency codes for a
 * given list.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.faces.adapters.CurrencyAdapter;
import cache.wind.money.utils.CurrencyHelper;

import java.util.List;

public class ChooseCurrencyFragment extends BaseFragment {
    CurrencyAdapter adapter;

    @Bind({R.id.recycler_view})
    RecyclerView mRecyclerView;

    private void loadSupportedCurrencies() {
        CurrencyHelper.loadPresetCurrencies(this, new SupportedCurrenciesCallback(this));
    }

    private void loadAllCurrencies() {
        CurrencyHelper.loadAllCurrencies(this, new AllCurrenciesCallback(this));
    }

    /**
     * Requests local currency codes from CurrencyHelper and hands them, with the given list, to
     * CurrencyNameCallback.
     */
    void loadCurrencies(List currencies) {
        CurrencyHelper.loadLocalCurrencyCodes(this, new CurrencyNameCallback(this, currencies));
    }

    private void loadSelectedCurrencies(String[] currencyCodes) {
        CurrencyHelper.loadAllCurrencies(this, new SelectedCurrenciesCallback(this, currencyCodes));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.currency_list_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        Bundle args = getArguments();
        // Explicit codes take precedence over KEY_FRAGMENT_TYPE. With neither key the search item
        // keeps the visibility it was inflated with, and any type other than 0 or 1 throws.
        if (args.containsKey(String[].class.getName())) {
            item.setVisible(false);
        } else if (args.containsKey("KEY_FRAGMENT_TYPE")) {
            int type = args.getInt("KEY_FRAGMENT_TYPE");
            switch (type) {
                case 0:
                    item.setVisible(false);
                    break;
                case 1:
                    item.setVisible(true);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.currency_list_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Setup is skipped if the menu has no search item; long-press is then turned off on the
        // text field found by its id inside the SearchView.
        if (searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
            View searchEditText = ButterKnife.findById(searchView, R.id.search_src_text);
            searchEditText.setLongClickable(false);

            searchView.setQueryHint(searchView.getResources().getString(R.string.hint_search_currency));

            // Both listeners get the SearchView itself along with this fragment.
            searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, searchView));
            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // If the key is present with a null array, this throws; with neither key nothing is
        // loaded.
        if (bundle.containsKey(String[].class.getName())) {
            String[] currencyCodes = bundle.getStringArray(String[].class.getName());
            if (currencyCodes != null) {
                loadSelectedCurrencies(currencyCodes);
                return;
            }
            throw new RuntimeException();
        } else if (bundle.containsKey("KEY_FRAGMENT_TYPE")) {
            int type = bundle.getInt("KEY_FRAGMENT_TYPE");
            switch (type) {
                case 0:
                    loadSupportedCurrencies();
                    return;
                case 1:
                    loadAllCurrencies();
                    return;
                default:
                    throw new RuntimeException();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }
}
