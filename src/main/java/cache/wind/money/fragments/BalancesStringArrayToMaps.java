/*
 * Wraps each word in its own one-entry HashMap keyed by the String class name, keeping array
 * order. {"food","taxi"} becomes two maps holding "food" and "taxi"; an empty array gives an empty
 * list.
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BalancesStringArrayToMaps implements rx.functions.Func1 {

    final BalancesFragment fragment;

    BalancesStringArrayToMaps(final BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(final Object value) {
        return this.toMaps(((String[])value));
    }

    public List toMaps(final String[] words) {
        List result = new ArrayList();
        for (String word : words) {
            HashMap map = new HashMap();
            map.put(String.class.getName(), word);
            result.add(map);
        }
        return result;
    }
}
