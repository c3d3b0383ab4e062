/*
 * Builds a BalanceDao query for the balances around one balance's date. The range is the same day,
 * month, year or all time, chosen by which fragment type the adapter belongs to. The range is
 * combined with an OR of five record-kind conditions. call adapts queryBalances to Func1 by
 * casting its argument to BalanceDao.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.daos.BalanceDao.Properties;
import cache.wind.money.fragments.IncomesTitleTabFragment;
import cache.wind.money.fragments.IncomesLatestTabFragment;
import cache.wind.money.fragments.IncomesFrequencyTabFragment;
import cache.wind.money.fragments.IncomesMonthlyTabFragment;

import java.util.Calendar;
import java.util.List;

class BalanceRangeQuery implements rx.functions.Func1 {
    final DetailBalanceAdapter adapter;
    final Balance balance;

    BalanceRangeQuery(DetailBalanceAdapter adapter, Balance balance) {
        this.adapter = adapter;
        this.balance = balance;
    }

    public List queryBalances(BalanceDao dao) {
        // Both calendars start at the balance's own date and time in the default time zone, so
        // each branch only resets the fields below its chosen unit.
        Calendar start = Calendar.getInstance();
        start.setTime(this.balance.getDate());
        Calendar end = Calendar.getInstance();
        end.setTime(this.balance.getDate());
        // Widen the range around the balance's date according to the kind of list shown
        if (this.adapter.fragment instanceof IncomesTitleTabFragment) {
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; a balance at 15
            // March 10:30 gives 15 March 00:00:00.000 to 23:59:59.999.
            start.set(11, start.getMinimum(11));
            start.set(12, start.getMinimum(12));
            start.set(13, start.getMinimum(13));
            start.set(14, start.getMinimum(14));
            end.set(11, end.getMaximum(11));
            end.set(12, end.getMaximum(12));
            end.set(13, end.getMaximum(13));
            end.set(14, end.getMaximum(14));
        } else if (this.adapter.fragment instanceof IncomesFrequencyTabFragment) {
            // Field 5 is DAY_OF_MONTH; the end uses getActualMaximum, so 15 February in a common
            // year gives 1 to 28 February rather than 31.
            start.set(5, start.getMinimum(5));
            start.set(11, start.getMinimum(11));
            start.set(12, start.getMinimum(12));
            start.set(13, start.getMinimum(13));
            start.set(14, start.getMinimum(14));
            end.set(5, end.getActualMaximum(5));
            end.set(11, end.getMaximum(11));
            end.set(12, end.getMaximum(12));
            end.set(13, end.getMaximum(13));
            end.set(14, end.getMaximum(14));
        } else if (this.adapter.fragment instanceof IncomesLatestTabFragment) {
            // Field 2 is MONTH; the end becomes December, so getMaximum for the day gives 31
            // December 23:59:59.999, which that month always has.
            start.set(2, start.getMinimum(2));
            start.set(5, start.getMinimum(5));
            start.set(11, start.getMinimum(11));
            start.set(12, start.getMinimum(12));
            start.set(13, start.getMinimum(13));
            start.set(14, start.getMinimum(14));
            end.set(2, end.getMaximum(2));
            end.set(5, end.getMaximum(5));
            end.set(11, end.getMaximum(11));
            end.set(12, end.getMaximum(12));
            end.set(13, end.getMaximum(13));
            end.set(14, end.getMaximum(14));
        } else if (this.adapter.fragment instanceof IncomesMonthlyTabFragment) {
            // Runs from the epoch to the largest possible time, so any date from the epoch on
            // passes the range test.
            start.setTimeInMillis(0);
            end.setTimeInMillis(Long.MAX_VALUE);
        } else {
            // Any other fragment type has no range defined and fails here.
            throw new RuntimeException();
        }
        de.greenrobot.dao.query.WhereCondition startCondition = Properties.Date.ge(start.getTime());
        de.greenrobot.dao.query.WhereCondition endCondition = Properties.Date.le(end.getTime());
        de.greenrobot.dao.query.WhereCondition filterCondition = dao.queryBuilder().or(dao.incomeCondition(), dao.depositCondition(), dao.withdrawalCondition(), dao.transferCondition(), dao.startBalanceCondition());
        // Both date bounds are inclusive, and where ANDs them with the OR of record kinds.
        return dao.queryBuilder().where(startCondition, new de.greenrobot.dao.query.WhereCondition[]{endCondition, filterCondition}).list();
    }

    @Override
    public Object call(Object dao) {
        return queryBalances((BalanceDao) dao);
    }
}
