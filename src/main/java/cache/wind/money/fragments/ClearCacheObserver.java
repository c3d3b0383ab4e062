package cache.wind.money.fragments;

import android.util.SparseArray;

import com.timehop.stickyheadersrecyclerview.c_2;

import java.lang.reflect.Field;

class ClearCacheObserver extends android.support.v7.widget.fb {

    final BalanceListFragment2 fragment;

    ClearCacheObserver(BalanceListFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a() {

        // Clears the decoration's private header cache before invalidating the headers
        try {

            final Field fieldHeaderLayouts = c_2.class.getDeclaredField("b");
            fieldHeaderLayouts.setAccessible(true);
            ((SparseArray) fieldHeaderLayouts.get(fragment.headerDecoration)).clear();

        } catch (final Exception ex) {

            com.b.a.d.b(ex.getMessage());
        }

        fragment.headerDecoration.a();
    }
}
