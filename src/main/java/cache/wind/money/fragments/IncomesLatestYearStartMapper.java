/*
 * Maps a balance to the epoch milliseconds of the first instant of its year, for use as a period
 * key.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

class IncomesLatestYearStartMapper implements rx.functions.Func1 {
    /**
     * The Calendar is shared and mutated on every call, so calls must not overlap.
     */
    final IncomesLatestTabFragment fragment; final Calendar calendar;
    IncomesLatestYearStartMapper(IncomesLatestTabFragment fragment, Calendar calendar) {
        this.fragment = fragment; this.calendar = calendar;
    }
    @Override
    public Object call(Object o) { return yearStart((Balance) o); }
    public Long yearStart(Balance balance) {
        calendar.setTime(balance.getDate());
        // Month, day and time fields drop to their minimums; for a Gregorian calendar, an
        // afternoon on the 17th of any month becomes midnight on the first of January of that
        // year.
        calendar.set(Calendar.MONTH, calendar.getMinimum(Calendar.MONTH));
        calendar.set(Calendar.DATE, calendar.getMinimum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        return calendar.getTimeInMillis();
    }
}
