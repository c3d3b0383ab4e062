/*
 * Rx filter predicate that passes a word array only when it has more than one element. A
 * one-element array is dropped, including the single "" that a blank split produces.
 */
package cache.wind.money.fragments;

import rx.functions.Func1;

class ExpensesMonthlyMultiWordFilter implements Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    ExpensesMonthlyMultiWordFilter(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    public Boolean hasMultipleWords(String[] words) {
        return words.length > 1;
    }

    @Override
    public Object call(Object o) {
        return hasMultipleWords((String[]) o);
    }
}
