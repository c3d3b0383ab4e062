/*
 * Passes each item click to the list activity's onListItemClick. The adapter view is cast to
 * ListView, matching the list it is registered on in BaseListActivity.
 */
package cache.wind.money.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ListItemClickForwarder implements AdapterView.OnItemClickListener {

    final BaseListActivity listActivity;

    ListItemClickForwarder(BaseListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        listActivity.onListItemClick((ListView) adapterView, itemView, position, id);
    }
}
