/*
 * Trims text and splits at each single space. "a b" gives {"a","b"} and "" gives {""}.
 */
package cache.wind.money.fragments;

import rx.functions.Func1;

class ExpensesFrequencyWordSplitter implements Func1 {
    final ExpensesFrequencyHeaderClickListener owner;

    ExpensesFrequencyWordSplitter(ExpensesFrequencyHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return splitWords((String) o);
    }

    public String[] splitWords(String text) {
        return text.trim().split(" ");
    }
}
