/*
 * For each grouped stream of balances, builds a pipeline that writes that group's total into a
 * shared TextView. The group is collected, summed, dropped when it nets to zero, labelled, passed
 * through AccountTotalsCommaStripper, and merged into the view's text.
 */
package cache.wind.money.fragments;

import android.widget.TextView;

import com.trello.rxlifecycle.FragmentEvent;

class AccountTotalsGroupSubscriber implements rx.functions.Action1<rx.observables.GroupedObservable> {

    final BalancesFragment fragment;
    final TextView view;

    AccountTotalsGroupSubscriber(BalancesFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void call(rx.observables.GroupedObservable group) {
        // The lifecycle binding ends the chain at DESTROY_VIEW, and observeOn moves the text
        // update onto the main thread.
        group.toList()
                .concatMap(new AccountTotalsSumReducer(this))
                .filter(new AccountTotalsNonZeroBalanceFilter(this))
                .map(new AccountTotalsLabelMapper(this))
                .map(new AccountTotalsCommaStripper(this))
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AccountTotalsTextUpdater(this));
    }
}
