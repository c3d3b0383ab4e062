package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class StickyHeaderResetter extends android.support.v7.widget.fb {
    final ExpensesFragment2 fragment;

    StickyHeaderResetter(ExpensesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // The decoration keeps its header views in a private cache; clear it so headers are rebuilt
        try {
            Field headerCacheField = com.timehop.stickyheadersrecyclerview.c_2.class.getDeclaredField("b");
            headerCacheField.setAccessible(true);
            SparseArray headerCache = (SparseArray) headerCacheField.get(fragment.headerDecoration);
            headerCache.clear();
        } catch (Exception e) {
            com.b.a.d.b(e.getMessage());
        }

        fragment.headerDecoration.a();
    }
}
