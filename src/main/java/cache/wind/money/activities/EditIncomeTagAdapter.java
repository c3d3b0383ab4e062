/*
 * Adapter for the income screen's tag autocomplete. It keeps tags whose names start with the
 * query, ignoring case, and shows each tag's name in the standard text1 row.
 */
package cache.wind.money.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.daos.Tag;

class EditIncomeTagAdapter extends com.tokenautocomplete.FilteredArrayAdapter<Tag>
{
	final EditIncomeActivity activity;

	EditIncomeTagAdapter(EditIncomeActivity activity, Context context, int layoutResource, Tag[] objects)
	{
		super(context, layoutResource, objects);
		this.activity = activity;
	}

	@Override
	protected boolean keepObject(Tag tag, String query)
	{
		// Example: the query "fo" keeps "Food" and "football" but not "Info".
		return tag.getName().toLowerCase()
						.startsWith(query.toLowerCase());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The inflated row from the parent is reused, and only its text is replaced with the tag's
		// name instead of the object's string form.
		final View view = super.getView(position, convertView, parent);
		Tag tag = this.getItem(position);
		TextView textView = ButterKnife.findById(view, android.R.id.text1);
		textView.setText(tag.getName());
		return view;
	}
}
