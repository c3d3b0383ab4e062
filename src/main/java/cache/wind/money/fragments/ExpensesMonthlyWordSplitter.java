/*
 * Splits header text into words for the monthly header click chain.
 */
package cache.wind.money.fragments;

import rx.functions.Func1;

class ExpensesMonthlyWordSplitter implements Func1 {
    final ExpensesMonthlyHeaderClickListener owner;

    ExpensesMonthlyWordSplitter(ExpensesMonthlyHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String text) {
        // The ends are trimmed, but runs of inner spaces yield empty strings: "a  b" gives ["a",
        // "", "b"].
        return text.trim().split(" ");
    }
}
