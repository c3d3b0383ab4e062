/*
 * Turns each word into a single-entry map keyed by String's class name, in input order, e.g.
 * ["salary"] becomes [{java.lang.String=salary}]; duplicates stay and an empty array gives an
 * empty list.
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IncomesLatestStringArrayToMaps implements rx.functions.Func1 {
    final IncomesLatestHeaderClickListener parent;
    IncomesLatestStringArrayToMaps(IncomesLatestHeaderClickListener parent) { this.parent = parent; }
    @Override
    public java.lang.Object call(java.lang.Object words) { return toMaps((String[]) words); }
    public List<Map<String, String>> toMaps(String[] words) {
        List<Map<String, String>> result = new ArrayList<>();
        for (String word : words) {
            Map<String, String> item = new HashMap<>(); item.put(String.class.getName(), word); result.add(item);
        }
        return result;
    }
}
