package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

class ExpensesFrequencyStringArrayToMaps implements Func1 {
    final ExpensesFrequencyHeaderClickListener owner;

    ExpensesFrequencyStringArrayToMaps(ExpensesFrequencyHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return toMaps((String[]) o);
    }

    /**
     * Makes one single-entry map per word, keyed by String's class name, in input order. An empty
     * array gives an empty list.
     */
    public List<Map<String, String>> toMaps(String[] words) {
        final List<Map<String, String>> items = new ArrayList<>();
        for (String word : words) {
            final Map<String, String> item = new HashMap<>();
            item.put(String.class.getName(), word);
            items.add(item);
        }
        return items;
    }
}
