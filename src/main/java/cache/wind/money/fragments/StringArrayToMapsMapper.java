package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class StringArrayToMapsMapper
    implements rx.functions.Func1 {
    final IncomeItemSelectListener listener;

    StringArrayToMapsMapper(IncomeItemSelectListener listener)
    {
        this.listener = listener;
    }

    public List toMaps(String as[])
    {
        ArrayList arraylist = new ArrayList();
        int i = 0;
        do
        {
            if(i >= as.length)
                break;
            HashMap hashmap = new HashMap();
            hashmap.put(String.class.getName(), as[i]);
            arraylist.add(hashmap);
            i++;
        } while(true);
        return arraylist;
    }

    @Override
    public Object call(Object obj)
    {
        return toMaps((String[])obj);
    }
}
