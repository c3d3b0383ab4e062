package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

class StringArrayToMaps implements Func1 {
    final TagItemClickListener owner;

    StringArrayToMaps(TagItemClickListener tagItemClickListener) {
        this.owner = tagItemClickListener;
    }

    @Override
    public Object call(Object o) {
        return toMaps((String[]) o);
    }

    public List<Map<String, String>> toMaps(String[] indicesList) {
        final List<Map<String, String>> items = new ArrayList<>();
        for (String s : indicesList) {
            final Map<String, String> item = new HashMap<>();
            item.put(String.class.getName(), s);
            items.add(item);
        }
        return items;
    }
}
