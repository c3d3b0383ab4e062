/*
 * Joins the start balances and the records loaded by the date query into one list. It then runs
 * BalanceSummarizer over that list on the computation scheduler and passes the result to
 * InvestmentAccountsLoadCallback. The subscription is bound to the fragment until DESTROY_VIEW, so
 * the chain stops once the view is destroyed.
 */
package cache.wind.money.fragments;

import android.view.LayoutInflater;

import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

class BalancesMergeCallback implements rx.functions.Action1 {

    final BalancesLoadCallback owner;
    final List balances;
    final LayoutInflater inflater;

    BalancesMergeCallback(final BalancesLoadCallback owner, final List balances, final LayoutInflater inflater) {
        this.owner = owner;
        this.balances = balances;
        this.inflater = inflater;
    }

    @Override
    public void call(final Object value) {
        this.mergeAndLoad(((List)value));
    }

    /**
     * Start balances go first and loaded records after, each in its own order. A null or empty
     * part is skipped, so the merged list may be empty but is never null.
     */
    public void mergeAndLoad(final List allocations) {
        List balances = new ArrayList();
        if (this.balances != null && !this.balances.isEmpty()) {
            balances.addAll(this.balances);
        }
        if (allocations != null && !allocations.isEmpty()) {
            balances.addAll(allocations);
        }
        rx.Observable.create(new BalanceSummarizer(this, balances)).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.computation()).compose(this.owner.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new InvestmentAccountsLoadCallback(this));
    }
}
