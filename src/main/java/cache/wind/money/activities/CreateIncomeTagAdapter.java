/*
 * Feeds income tags to a token autocomplete field: filtering keeps each tag whose name starts with
 * the typed text, ignoring case, and each row displays the tag's name.
 */
package cache.wind.money.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.daos.Tag;

class CreateIncomeTagAdapter extends com.tokenautocomplete.FilteredArrayAdapter
{
	final CreateIncomeActivity activity;

	CreateIncomeTagAdapter(CreateIncomeActivity activity, Context context, int layoutId, Tag[] tags)
    {
		super(context, layoutId, tags);
		
		this.activity = activity;
	}

	protected boolean matchesPrefix(Tag tag, String completionText)
	{
		// Both sides are lower-cased, so typing "fo" matches a tag named "Food"; an empty
		// completion text matches every tag.
		final String tagName = tag.getName().toLowerCase();
		final String prefix = completionText.toLowerCase();
		
		return tagName.startsWith( prefix );
	}

	@Override
	protected boolean keepObject(Object o, String completionText)
	{
		return matchesPrefix( (Tag) o , completionText );
	}

	/** {@inheritDoc} */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final View view = super.getView(position, convertView, parent);
		((TextView) ButterKnife.findById(view, android.R.id.text1)).setText( ( (Tag) getItem( position ) ).getName());
		return view;
	}
}
