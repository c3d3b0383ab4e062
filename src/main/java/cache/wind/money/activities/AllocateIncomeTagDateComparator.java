/*
 * Orders two tags by date as an RxJava two-argument function. A missing date sorts before any set
 * date, and two missing dates count as equal.
 */
package cache.wind.money.activities;

import cache.wind.money.daos.Tag;

class AllocateIncomeTagDateComparator implements rx.functions.Func2
{
	final AllocateIncomeActivity activity;

	AllocateIncomeTagDateComparator(AllocateIncomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public Object call(Object o, Object o2)
	{
		return compareDates((Tag) o, (Tag) o2);
	}

	public Integer compareDates(Tag tag1, Tag tag2)
	{
		if (tag1.getDate() == null)
			return tag2.getDate() == null ? 0 : -1;
		if (tag2.getDate() == null)
			return 1;
		return tag1.getDate().compareTo(tag2.getDate());
	}
}
