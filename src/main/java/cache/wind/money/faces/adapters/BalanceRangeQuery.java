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
    final DetailBalanceAdapter holder;
    final Balance balance;

    BalanceRangeQuery(DetailBalanceAdapter detailBalanceAdapter, Balance balance) {
        this.holder = detailBalanceAdapter;
        this.balance = balance;
    }

    public List queryBalances(BalanceDao database) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.balance.getDate());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(this.balance.getDate());
        // Widen the range around the balance's date according to the kind of list shown
        if (this.holder.fragment instanceof IncomesTitleTabFragment) {
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
            calendar2.set(11, calendar2.getMaximum(11));
            calendar2.set(12, calendar2.getMaximum(12));
            calendar2.set(13, calendar2.getMaximum(13));
            calendar2.set(14, calendar2.getMaximum(14));
        } else if (this.holder.fragment instanceof IncomesFrequencyTabFragment) {
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
            calendar2.set(5, calendar2.getActualMaximum(5));
            calendar2.set(11, calendar2.getMaximum(11));
            calendar2.set(12, calendar2.getMaximum(12));
            calendar2.set(13, calendar2.getMaximum(13));
            calendar2.set(14, calendar2.getMaximum(14));
        } else if (this.holder.fragment instanceof IncomesLatestTabFragment) {
            calendar.set(2, calendar.getMinimum(2));
            calendar.set(5, calendar.getMinimum(5));
            calendar.set(11, calendar.getMinimum(11));
            calendar.set(12, calendar.getMinimum(12));
            calendar.set(13, calendar.getMinimum(13));
            calendar.set(14, calendar.getMinimum(14));
            calendar2.set(2, calendar2.getMaximum(2));
            calendar2.set(5, calendar2.getMaximum(5));
            calendar2.set(11, calendar2.getMaximum(11));
            calendar2.set(12, calendar2.getMaximum(12));
            calendar2.set(13, calendar2.getMaximum(13));
            calendar2.set(14, calendar2.getMaximum(14));
        } else if (this.holder.fragment instanceof IncomesMonthlyTabFragment) {
            calendar.setTimeInMillis(0);
            calendar2.setTimeInMillis(Long.MAX_VALUE);
        } else {
            throw new RuntimeException();
        }
        de.greenrobot.dao.query.WhereCondition date = Properties.Date.ge(calendar.getTime());
        de.greenrobot.dao.query.WhereCondition whereCondition = Properties.Date.le(calendar2.getTime());
        de.greenrobot.dao.query.WhereCondition filterCondition = database.queryBuilder().or(database.queryNonZeroBoth(), database.querySavingsPositiveExpenseSet(), database.queryZeroBoth(), database.queryNegativeSavings(), database.queryFreezeSavings());
        return database.queryBuilder().where(date, new de.greenrobot.dao.query.WhereCondition[]{whereCondition, filterCondition}).list();
    }

    @Override
    public Object call(Object dao) {
        return queryBalances((BalanceDao) dao);
    }
}
