package cache.wind.money.fragments;

import android.widget.TextView;

import cache.wind.money.R;

class TitleResetCallback implements rx.functions.Action1 {

    final BalancesViewPopulator owner;
    final TextView view;

    TitleResetCallback(final BalancesViewPopulator owner, final TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void call(final Object value) {
        this.refreshTitle(((Void)value));
    }

    public void refreshTitle(final Void nothing) {
        this.owner.owner.owner.owner.fragment.setTextFromString(this.view, this.owner.owner.owner.owner.fragment.getString(R.string.investment));
    }
}
