/*
 * Base for list screens. A subclass either sets its own layout holding a ListView with id
 * android.R.id.list or gets the default list layout on first access. onContentChanged binds that
 * list, an optional empty view and click forwarding, rebinds the stored adapter on later content
 * changes, and posts a focus request that onDestroy cancels. Item clicks arrive in
 * onListItemClick, which subclasses override.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import cache.wind.money.R;

public abstract class BaseListActivity extends BaseActivity {

    private Handler handler = new Handler();
    protected ListAdapter listAdapter;
    private boolean initialized = false;
    protected ListView listView;
    private Runnable focusRunnable = new FocusListRunnable(this);
    private AdapterView.OnItemClickListener itemClickListener = new ListItemClickForwarder(this);

    // Sets the default list layout when no list view has been bound yet.
    private void ensureList() {
        if (this.listView == null) {
            setContentView(R.layout.activity_list);
        }
    }

    public void setListAdapter(ListAdapter listAdapter) {
        // ensureList must run first, because setting the layout triggers onContentChanged, which
        // is what assigns listView.
        synchronized (this) {
            ensureList();
            this.listAdapter = listAdapter;
            this.listView.setAdapter(listAdapter);
        }
    }

    protected void onListItemClick(ListView listView, View itemView, int position, long id) {

    }

    public ListView getListView() {
        ensureList();
        return this.listView;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View emptyView = findViewById(android.R.id.empty);
        listView = (ListView) findViewById(android.R.id.list);
        if (this.listView == null) {
            throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
        } else {
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            }
            listView.setOnItemClickListener(itemClickListener);
            // The adapter is not reapplied on the first content change. On later ones, such as a
            // new layout, the stored adapter is bound to the new ListView.
            if (initialized) {
                setListAdapter(listAdapter);
            }
            handler.post(focusRunnable);
            initialized = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the posted runnable keeps it from touching the list after destruction.
        this.handler.removeCallbacks(this.focusRunnable);
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Makes sure a list exists before the framework restores view state into it.
        ensureList();
        super.onRestoreInstanceState(savedInstanceState);
    }

}
