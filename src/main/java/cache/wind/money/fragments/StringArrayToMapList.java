package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StringArrayToMapList implements rx.functions.Func1 {
    final BalanceItemClickListener owner;

    StringArrayToMapList(BalanceItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object call(Object o) {
        return toMaps((String[]) o);
    }

    public List toMaps(String[] strs) {
        List maps = new ArrayList();
        for (String str : strs) {
            Map map = new HashMap();
            map.put(String.class.getName(), str);
            maps.add(map);
        }

        return maps;
    }
}
