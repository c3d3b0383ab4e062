/*
 * Handles taps on the currency list. The tapped Currency is put into the activity's own intent as
 * the result, and the screen is left through back navigation. Long presses do nothing.
 */
package cache.wind.money.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cache.wind.money.daos.Currency;
import cache.wind.money.faces.adapters.OnItemClickListener;

class CurrencyClickListener implements OnItemClickListener {
    final CurrencyAdapterCallback parent;

    CurrencyClickListener(final CurrencyAdapterCallback parent) {

        this.parent = parent;
    }

    @Override
    public void onItemClick(final RecyclerView parent, final View view, final int position) {

        // The method's parent parameter is the RecyclerView, so this.parent is needed to walk the
        // callback chain down to the fragment's adapter.
        final Currency currency = this.parent.parent.fragment.adapter.getCurrency(position);
        // If there is no currency at the position, no result is set and the screen stays open.
        if (currency != null) {
            final Intent intent = this.parent.parent.fragment.getActivity().getIntent();
            intent.putExtra(Currency.class.getName(), currency);
            // The result is set before onBackPressed, which ends the activity by default, so the
            // caller can receive it.
            this.parent.parent.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            this.parent.parent.fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemLongClick(final RecyclerView parent, final View view, final int position) {

    }
}
