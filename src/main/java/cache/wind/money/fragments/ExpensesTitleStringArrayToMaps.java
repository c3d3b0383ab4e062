/*
 * Wraps each tag in its own HashMap under the String class name key, keeping the array order.
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ExpensesTitleStringArrayToMaps implements rx.functions.Func1<String[], List<Map<String, String>>> {
    final ExpensesTitleHeaderClickListener parent;

    ExpensesTitleStringArrayToMaps(final ExpensesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    @Override
    public List<Map<String, String>> call(final String[] tags) {
        // For example, {"food","taxi"} becomes a list of two maps with one entry each; an empty
        // array gives an empty list.
        final List<Map<String, String>> tagList = new ArrayList<>();
        for (final String tag : tags) {
            final Map<String, String> values = new HashMap<>();
            values.put(String.class.getName(), tag);
            tagList.add(values);
        }

        return tagList;
    }
}
