/*
 * Turns the loaded tag list into an array, dropping repeats by equals and keeping first-seen
 * order. A null or empty list gives an empty array.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

import java.util.ArrayList;
import java.util.List;

class EditIncomeTagsArrayMapper implements rx.functions.Func1
{
	final EditIncomeTagsObserver parent;

	EditIncomeTagsArrayMapper(EditIncomeTagsObserver parent)
	{
		this.parent = parent;
	}

	@Override
	public Object call(Object o)
	{
		return toDistinctArray((List) o);
	}

	public Tag[] toDistinctArray(List list)
	{
		Tag[] tags;
		if (list == null || list.isEmpty())
			tags = new Tag[0];
		else
		{
			List uniqueTags = new ArrayList();
			// Example: [a, b, a] becomes [a, b].
			for (Tag tag : (List<Tag>) list)
				if (!uniqueTags.contains(tag))
					uniqueTags.add(tag);
			tags = (Tag[]) uniqueTags.toArray(new Tag[uniqueTags.size()]);
		}

		return tags;
	}
}
