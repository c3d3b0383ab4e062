/*
 * Turns an array of words into a list of single-entry maps, each keyed by the String class name.
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ExpensesLatestStringArrayToMaps implements rx.functions.Func1 {
    final ExpensesLatestHeaderClickListener owner;

    ExpensesLatestStringArrayToMaps(ExpensesLatestHeaderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return toMaps((String[]) o);
    }

    /**
     * The list keeps the order of the array, and duplicate words become separate maps; for example
     * {"a","a"} gives two maps. An empty array gives an empty list.
     */
    public List toMaps(String[] words) {
        List maps = new ArrayList();
        for (String word : words) {
            Map map = new HashMap();
            map.put(String.class.getName(), word);
            maps.add(map);
        }

        return maps;
    }
}
