/*
 * Handles a tap on a monthly income row by reading the keyword that row's balance holds for the
 * tapped view's id, then posting "incomes class name;view id;keyword" on the shared event bus.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.view.View;

import cache.wind.money.faces.ItemClickCallback;
import cache.wind.money.utils.EventBusProvider;

class IncomesMonthlyItemClickHandler
    implements ItemClickCallback {
    final IncomesMonthlyTabFragment fragment;

    IncomesMonthlyItemClickHandler(IncomesMonthlyTabFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        CharSequence keyword = fragment.adapter.getBalance(position).getKeywordValue(view.getId()).toString();
        // An empty keyword posts nothing, so this handler never sends an event whose last field is
        // empty.
        if(!TextUtils.isEmpty(keyword))
            EventBusProvider.getEventBus().post(IncomesFragment.class.getName() + ";" + view.getId() + ";" + keyword);
    }
}
