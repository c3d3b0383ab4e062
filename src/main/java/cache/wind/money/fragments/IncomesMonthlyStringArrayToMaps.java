/*
 * Turns each word of a String array into a one-entry map keyed by the String class name, the key
 * ListDialogFragment's adapter reads; {"a","b"} becomes two maps holding "a" and "b".
 */
package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class IncomesMonthlyStringArrayToMaps
    implements rx.functions.Func1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyStringArrayToMaps(IncomesMonthlyHeaderClickListener listener)
    {
        this.listener = listener;
    }

    public List toMaps(String words[])
    {
        ArrayList maps = new ArrayList();
        int i = 0;
        do
        {
            // The bound is tested before each read, so an empty array gives an empty list.
            if(i >= words.length)
                break;
            HashMap map = new HashMap();
            map.put(String.class.getName(), words[i]);
            maps.add(map);
            i++;
        } while(true);
        return maps;
    }

    @Override
    public Object call(Object o)
    {
        return toMaps((String[])o);
    }
}
