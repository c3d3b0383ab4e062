package cache.wind.money.fragments;

import cache.wind.money.daos.Balance;

import java.util.Calendar;

class ExpenseYearStartMapper implements rx.functions.Func1 {
    final ExpensesLatestTabFragment fragment;
    final Calendar calendar;

    ExpenseYearStartMapper(ExpensesLatestTabFragment fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    public Long yearStart(Balance balance) {
        // truncates the date to the first moment of its year
        this.calendar.setTime(balance.getDate());
        this.calendar.set(2, this.calendar.getMinimum(2));
        this.calendar.set(5, this.calendar.getMinimum(5));
        this.calendar.set(11, this.calendar.getMinimum(11));
        this.calendar.set(12, this.calendar.getMinimum(12));
        this.calendar.set(13, this.calendar.getMinimum(13));
        this.calendar.set(14, this.calendar.getMinimum(14));
        return this.calendar.getTimeInMillis();
    }

    @Override
    public Object call(Object o) {
        return yearStart((Balance) o);
    }
}
