package cache.wind.money.fragments;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Field;

class StickyRefreshListener extends android.support.v7.widget.fb {
    final BalancesFragment2 fragment;

    StickyRefreshListener(final BalancesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Clears the decoration's private header cache before invalidating the headers.
        try {
            final Field isInvalidField = com.timehop.stickyheadersrecyclerview.c_2.class.getDeclaredField("b");
            isInvalidField.setAccessible(true);
            final SparseArray<View> isInvalid = (SparseArray<View>) isInvalidField.get(fragment.stickyHeaders);
            isInvalid.clear();
        } catch (final Exception e) {
            com.b.a.d.b(e.getMessage());
        }

        fragment.stickyHeaders.a();
    }
}
