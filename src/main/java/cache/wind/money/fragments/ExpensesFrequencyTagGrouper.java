/*
 * Re-emits a date-sorted list and splits it by ExpensesFrequencyTagKeyMapper's key. Each group
 * goes to an ExpensesFrequencyTagGroupSubscriber, and groups open in order of their earliest
 * balance.
 */
package cache.wind.money.fragments;

import java.util.List;

import rx.functions.Action1;

class ExpensesFrequencyTagGrouper implements Action1 {
    final ExpensesFrequencyPeriodGroupSubscriber parent;

    ExpensesFrequencyTagGrouper(ExpensesFrequencyPeriodGroupSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object o) {
        groupByTag((List) o);
    }

    public void groupByTag(List balances) {
        rx.Observable.from(balances)
                .groupBy(new ExpensesFrequencyTagKeyMapper(this))
                .subscribe(new ExpensesFrequencyTagGroupSubscriber(this));
    }
}
