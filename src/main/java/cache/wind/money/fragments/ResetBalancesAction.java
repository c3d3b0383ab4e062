/*
 * Opens ResetBalancesActivity through the fragment's startActivityWithTransition helper each time
 * the bound event fires, reaching the fragment through the populator's owner chain.
 */
package cache.wind.money.fragments;

import android.content.Intent;

import cache.wind.money.activities.ResetBalancesActivity;

import rx.functions.Action1;

/**
 * Open the screen to reset all balances
 */
final class ResetBalancesAction implements Action1<Void> {

    /**
     * parent
     */
    final BalancesViewPopulator parent;

    ResetBalancesAction(BalancesViewPopulator parent) {
        this.parent = parent;
    }

    @Override
    public void call(Void nothing) {
        parent.owner.owner.owner.fragment.startActivityWithTransition(new Intent(parent.owner.owner.owner.fragment.getActivity(), ResetBalancesActivity.class));
    }
}
