/*
 * Opens a DetailListFragment for the given items through the fragment's child fragment manager,
 * titled with the lifetime string resource rather than a date.
 */
package cache.wind.money.fragments;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

import cache.wind.money.R;

class IncomesMonthlyDialogOpener
    implements rx.functions.Action1 {
    final IncomesMonthlyHeaderClickListener listener;

    IncomesMonthlyDialogOpener(IncomesMonthlyHeaderClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void call(Object o)
    {
        openDialog((List)o);
    }

    public void openDialog(List items)
    {
        Bundle bundle = new Bundle();
        bundle.putString(String.class.getName(), listener.fragment.getString(R.string.lifetime));
        // The list must be Serializable or the cast throws ClassCastException; title and list are
        // keyed by String's and List's class names.
        bundle.putSerializable(List.class.getName(), (Serializable)items);
        DetailListFragment dialog = new DetailListFragment();
        dialog.setArguments(bundle);
        dialog.show(listener.fragment.getChildFragmentManager(), DetailListFragment.class.getName());
    }
}
