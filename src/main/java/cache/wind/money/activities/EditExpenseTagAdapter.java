/*
 * Supplies tag suggestions to a filtering autocomplete field. Filtering keeps the tags whose name
 * starts with the typed prefix, ignoring case, and each dropdown row shows the tag's name.
 */
package cache.wind.money.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.daos.Tag;

class EditExpenseTagAdapter extends com.tokenautocomplete.FilteredArrayAdapter {
    final EditExpenseActivity activity;

    EditExpenseTagAdapter(EditExpenseActivity activity, Context context, int layout, Tag[] objects) {
        super(context, layout, objects);
        this.activity = activity;
    }

    /**
     * Both strings are lowercased with the default locale, so the prefix "gr" matches "Groceries",
     * and an empty prefix matches every tag.
     */
    protected boolean matchesTagPrefix(Tag tag, String prefix) {
        return tag.getName().toLowerCase().startsWith(prefix.toLowerCase());
    }

    @Override
    protected boolean keepObject(Object o, String prefix) {
        return matchesTagPrefix((Tag) o, prefix);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View dropdownView = super.getView(position, convertView, parent);
        // The row's first text view is set to the tag name, so what is shown does not depend on
        // Tag's toString.
        TextView textViewToEdit = ButterKnife.findById(dropdownView, android.R.id.text1);
        Tag currentToken = (Tag) getItem(position);
        textViewToEdit.setText(currentToken.getName());
        return dropdownView;
    }
}
