/*
 * Item-click callback that reads the tapped balance's keyword value for the clicked child view's
 * id and, when that value is non-empty, posts it on the event bus as a semicolon-joined string.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.view.View;

import cache.wind.money.daos.Balance;
import cache.wind.money.faces.ItemClickCallback;
import cache.wind.money.utils.EventBusProvider;

class IncomesLatestItemClickHandler implements ItemClickCallback {
    final IncomesLatestTabFragment fragment;
    IncomesLatestItemClickHandler(IncomesLatestTabFragment parent) { this.fragment = parent; }
    @Override
    public void onItemClick(View view, int position) {
        Balance balance = fragment.adapter.getBalance(position);
        String tagName = balance.getKeywordValue(view.getId()).toString();
        // The message is IncomesFragment's full class name, the view id and the tag text, e.g.
        // "cache.wind.money.fragments.IncomesFragment;<id>;Food".
        if (!TextUtils.isEmpty(tagName))
            EventBusProvider.getEventBus().post(IncomesFragment.class.getName() + ";" + view.getId() + ";" + tagName);
    }
}
