/*
 * Runs once the currency index map has loaded. It builds a CurrencyAdapter from the parent
 * callback's currencies, the index map and the name, then wires it into the choose-currency
 * fragment's RecyclerView with a click handler. For one fragment type it also adds an alphabet
 * drag scrollbar. It reaches the fragment and the currency list through its CurrencyNameCallback
 * parent.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.LinearLayoutManager;

import cache.wind.money.faces.adapters.CurrencyAdapter;
import cache.wind.money.faces.adapters.RecyclerItemClickListener;
import cache.wind.money.utils.Callback;

import java.util.Map;

class CurrencyAdapterCallback implements Callback<Map<String, Integer>> {
    final CurrencyNameCallback parent;
    final String name;

    CurrencyAdapterCallback(final CurrencyNameCallback parent, final String name) {

        this.parent = parent;
        this.name = name;
    }

    @Override
    public void onResult(final Map<String, Integer> currencyIndex) {
        // The adapter is stored on the fragment so that CurrencyClickListener and the search
        // listeners can read it later.
        parent.fragment.adapter = new CurrencyAdapter(parent.fragment, parent.currencies, currencyIndex, name);
        parent.fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(parent.fragment.getActivity()));
        parent.fragment.mRecyclerView.setHasFixedSize(true);
        parent.fragment.mRecyclerView.setAdapter(parent.fragment.adapter);
        // Item taps go to CurrencyClickListener, which walks back through this callback and its
        // parent to reach the fragment.
        parent.fragment.mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(parent.fragment.mRecyclerView, new CurrencyClickListener(this)));

        // The scrollbar is added only when the arguments hold KEY_FRAGMENT_TYPE equal to 1. A
        // missing key or any other value leaves a plain list.
        if (parent.fragment.getArguments().containsKey("KEY_FRAGMENT_TYPE") && parent.fragment.getArguments().getInt("KEY_FRAGMENT_TYPE") == 1) {
            new com.turingtechnologies.materialscrollbar.DragScrollBar(parent.fragment.getContext(), parent.fragment.mRecyclerView, true)
                    .addIndicator(new com.turingtechnologies.materialscrollbar.AlphabetIndicator(parent.fragment.getContext()), true);
        }
    }
}
