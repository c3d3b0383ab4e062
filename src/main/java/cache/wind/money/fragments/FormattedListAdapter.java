/*
 * SimpleAdapter that lets the base class bind each row's text and then replaces it with an
 * AllocationHeaderSpan built from that text.
 */
package cache.wind.money.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cache.wind.money.faces.AllocationHeaderSpan;

import java.util.List;

class FormattedListAdapter extends SimpleAdapter {

    final BaseAppFragment owner;

    FormattedListAdapter(final BaseAppFragment fragment, final Context context, final List data, final int resource, final String[] from, final int[] to) {
        super(context, data, resource, from, to);
        this.owner = fragment;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The cast requires the row layout's root to be a TextView, as
        // android.R.layout.simple_list_item_1 is in DetailListFragment. A different layout would
        // throw ClassCastException here.
        TextView textView = (TextView)super.getView(position, convertView, parent);
        textView.setText(new AllocationHeaderSpan(textView.getContext(), textView.getText().toString()));
        return textView;
    }
}
