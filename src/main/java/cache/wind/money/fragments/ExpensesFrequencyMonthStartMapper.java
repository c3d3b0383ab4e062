/*
 * Maps each balance to the millisecond time at the start of its month, in the calendar's time
 * zone. One Calendar is reused and overwritten on every call, so calls must not overlap. For
 * example, day 17 at 14:25:09.123 becomes day 1 at 00:00:00.000 of the same month.
 */
package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

import rx.functions.Func1;

class ExpensesFrequencyMonthStartMapper implements Func1 {
    final ExpensesFrequencyTabFragment fragment;
    final Calendar calendar;

    ExpensesFrequencyMonthStartMapper(ExpensesFrequencyTabFragment fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    // Truncates the balance date to the first moment of its month
    public Long monthStart(Balance balance) {
        calendar.setTime(balance.getDate());
        // getMinimum gives 1 for DAY_OF_MONTH and 0 for the hour, minute, second and millisecond
        // fields.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
        return calendar.getTimeInMillis();
    }

    @Override
    public Object call(Object o) {
        return monthStart((Balance) o);
    }
}
