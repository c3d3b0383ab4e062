/*
 * Orders two tags by ascending id, returning the id comparison's result, for use as an RxJava
 * two-argument function.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class EditExpenseTagIdComparator implements rx.functions.Func2
{
	final EditExpenseActivity activity;

	EditExpenseTagIdComparator(EditExpenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o, Object o2)
	{
		return compareIds((Tag) o, (Tag) o2);
	}

	public Integer compareIds(Tag tag1, Tag tag2)
	{
		return tag1.getId().compareTo(tag2.getId());
	}
}
