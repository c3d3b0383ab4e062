package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

class IncomeMonthStartMapper
    implements rx.functions.Func1 {
    final IncomesFrequencyTabFragment fragment;
    final Calendar calendar;

    IncomeMonthStartMapper(IncomesFrequencyTabFragment fragment, Calendar calendar)
    {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    public Long monthStart(Balance balance)
    {
        calendar.setTime(balance.getDate());
        calendar.set(5, calendar.getMinimum(5));
        calendar.set(11, calendar.getMinimum(11));
        calendar.set(12, calendar.getMinimum(12));
        calendar.set(13, calendar.getMinimum(13));
        calendar.set(14, calendar.getMinimum(14));
        return Long.valueOf(calendar.getTimeInMillis());
    }

    @Override
    public Object call(Object o)
    {
        return monthStart((Balance)o);
    }
}
