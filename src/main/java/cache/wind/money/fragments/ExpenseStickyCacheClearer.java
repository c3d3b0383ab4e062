package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class ExpenseStickyCacheClearer extends android.support.v7.widget.fb {
    final IncomeFragment owner;

    ExpenseStickyCacheClearer(IncomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // clears the decoration's private header cache before it is refreshed
        try {
            Field ex = com.timehop.stickyheadersrecyclerview.c_2.class.getDeclaredField("b");
            ex.setAccessible(true);
            ((SparseArray) ex.get(this.owner.headerDecoration)).clear();
        } catch (Exception e) {
            com.b.a.d.b(e.getMessage());
        }

        this.owner.headerDecoration.a();
    }
}
