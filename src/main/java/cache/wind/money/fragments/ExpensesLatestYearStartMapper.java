/*
 * Maps a balance to the epoch milliseconds at the start of its year. It uses one shared Calendar
 * that every call overwrites, so a single instance must not be used by several threads at once.
 * The time zone is whatever the supplied Calendar carries.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

class ExpensesLatestYearStartMapper implements rx.functions.Func1 {
    final ExpensesLatestTabFragment fragment;
    final Calendar calendar;

    ExpensesLatestYearStartMapper(ExpensesLatestTabFragment fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    public Long yearStart(Balance balance) {
        // truncates the date to the first moment of its year
        this.calendar.setTime(balance.getDate());
        // Each field is set to the calendar's own minimum instead of a literal; for a Gregorian
        // calendar MONTH goes to JANUARY (0) and DAY_OF_MONTH to 1.
        this.calendar.set(Calendar.MONTH, this.calendar.getMinimum(Calendar.MONTH));
        this.calendar.set(Calendar.DAY_OF_MONTH, this.calendar.getMinimum(Calendar.DAY_OF_MONTH));
        this.calendar.set(Calendar.HOUR_OF_DAY, this.calendar.getMinimum(Calendar.HOUR_OF_DAY));
        this.calendar.set(Calendar.MINUTE, this.calendar.getMinimum(Calendar.MINUTE));
        this.calendar.set(Calendar.SECOND, this.calendar.getMinimum(Calendar.SECOND));
        this.calendar.set(Calendar.MILLISECOND, this.calendar.getMinimum(Calendar.MILLISECOND));
        // For example, a mid-March afternoon timestamp comes back as 00:00:00.000 on 1 January of
        // the same year, in the calendar's zone.
        return this.calendar.getTimeInMillis();
    }

    @Override
    public Object call(Object o) {
        return yearStart((Balance) o);
    }
}
