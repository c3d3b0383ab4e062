/*
 * Opens a DetailListFragment for the given word maps, titled with the four-digit year of the
 * stored timestamp.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.text.format.Time;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

class IncomesLatestDialogOpener implements rx.functions.Action1 {
    final IncomesLatestHeaderClickListener parent;
    final long timestamp;
    IncomesLatestDialogOpener(IncomesLatestHeaderClickListener parent, long timestamp) { this.parent = parent; this.timestamp = timestamp; }

    @Override
    public void call(Object o) { openDialog((List<Map<String, String>>) o); }

    public void openDialog(List<Map<String, String>> items) {
        Time time = new Time(); time.set(timestamp);
        // Time.format("%Y") gives the year in Time's default zone; the list must be Serializable
        // or the cast throws ClassCastException.
        Bundle bundle = new Bundle(); bundle.putString(String.class.getName(), time.format("%Y"));
        bundle.putSerializable(List.class.getName(), (Serializable) items);
        DetailListFragment dialog = new DetailListFragment(); dialog.setArguments(bundle);
        // Uses the fragment's own fragment manager rather than its child manager.
        dialog.show(parent.fragment.getFragmentManager(), DetailListFragment.class.getName());
    }
}
