package cache.wind.money.fragments;

import android.util.SparseArray;

import java.lang.reflect.Field;

class StickyHeaderCacheClearer2 extends android.support.v7.widget.fb
{

    // Empties the decoration's private SparseArray through reflection before invalidating the headers
    @Override
    public void a()
    {
        try
        {
            Field field = com.timehop.stickyheadersrecyclerview.c_2.class.getDeclaredField("b");
            field.setAccessible(true);
            ((SparseArray)field.get(fragment.headersDecoration)).clear();
        }
        catch(Exception exception)
        {
            com.b.a.d.b(exception.getMessage());
        }
        fragment.headersDecoration.a();
    }

    StickyHeaderCacheClearer2(IncomesFragment2 fragment)
    {
        this.fragment = fragment;
    }

    final IncomesFragment2 fragment;
}
