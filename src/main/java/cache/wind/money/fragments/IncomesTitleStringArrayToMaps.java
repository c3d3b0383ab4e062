/*
 * Wraps each word in a one-entry map keyed by the String class name, the key ListDialogFragment's
 * adapter reads for row text; {"a","b"} gives two maps and an empty array an empty list.
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IncomesTitleStringArrayToMaps implements rx.functions.Func1 {

    final IncomesTitleHeaderClickListener parent;

    IncomesTitleStringArrayToMaps(IncomesTitleHeaderClickListener parent) {

        this.parent = parent;
    }

    public List toMaps(String[] words) {

        List <Map <String, String>> entries = new ArrayList <> ();

        for (String word : words) {

            Map <String, String> entry = new HashMap <> ();
            entry.put(String.class.getName(), word);

            entries.add(entry);
        }

        return entries;
    }

    @Override
    public Object call(Object o) {

        return toMaps((String[]) o);
    }
}
