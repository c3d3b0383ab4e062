/*
 * Maps a balance to the epoch milliseconds at which its month starts, so balances of one month
 * share a period key.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

class IncomesFrequencyMonthStartMapper
    implements rx.functions.Func1 {
    final IncomesFrequencyTabFragment fragment;
    /**
     * Shared Calendar that every call mutates, so calls must not overlap with each other or with
     * other users of it.
     */
    final Calendar calendar;

    IncomesFrequencyMonthStartMapper(IncomesFrequencyTabFragment fragment, Calendar calendar)
    {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    public Long monthStart(Balance balance)
    {
        calendar.setTime(balance.getDate());
        // Each field goes to its minimum, e.g. the 17th at 14:05:09.250 becomes the 1st at
        // 00:00:00.000 of that month, in the calendar's time zone.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        return calendar.getTimeInMillis();
    }

    @Override
    public Object call(Object o)
    {
        return monthStart((Balance)o);
    }
}
