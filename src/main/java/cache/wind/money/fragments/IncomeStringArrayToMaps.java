package cache.wind.money.fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.c.f;

class IncomeStringArrayToMaps implements f {
    final IncomeItemClickListener owner;

    IncomeStringArrayToMaps(IncomeItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(Object o) {
        return toMaps((String[]) o);
    }

    public List<Map<String, String>> toMaps(String[] input) {
        final List<Map<String, String>> items = new ArrayList<>();
        for (String h : input) {
            final Map<String, String> item = new HashMap<>();
            item.put(String.class.getName(), h);
            items.add(item);
        }
        return items;
    }
}
