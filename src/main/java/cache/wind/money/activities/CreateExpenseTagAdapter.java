/*
 * Supplies Tag entries to a token autocomplete field. It filters them by case-insensitive name
 * prefix and shows each tag's name in the row's text1 view.
 */
package cache.wind.money.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.daos.Tag;

class CreateExpenseTagAdapter extends com.tokenautocomplete.FilteredArrayAdapter {
    final CreateExpenseActivity activity;

    CreateExpenseTagAdapter(CreateExpenseActivity activity, Context context, int layout, Tag[] objects) {
        super(context, layout, objects);
        this.activity = activity;
    }

    @Override
    protected boolean keepObject(Object o, String prefix) {
        // Example: prefix "Fo" keeps "food" and "Fones" but not "Tofu". Lower-casing uses the
        // default locale.
        return ((Tag) o).getName().toLowerCase().startsWith(prefix.toLowerCase());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The row layout must contain android.R.id.text1, whose text is replaced with the tag's
        // name.
        TextView textView = ButterKnife.findById(view, android.R.id.text1);
        textView.setText(((Tag) getItem(position)).getName());
        return view;
    }
}
