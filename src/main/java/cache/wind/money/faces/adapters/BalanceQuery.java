/*
 * Query step run by DatabaseManager for a header. It turns the header's first balance into an
 * inclusive date range for the current expense tab and asks the DAO for the expense balances in
 * that range.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.daos.BalanceDao;
import cache.wind.money.fragments.ExpensesTitleTabFragment;
import cache.wind.money.fragments.ExpensesLatestTabFragment;
import cache.wind.money.fragments.ExpensesFrequencyTabFragment;
import cache.wind.money.fragments.ExpensesMonthlyTabFragment;

import java.util.Calendar;
import java.util.List;

// Loads the balances lying in the same period as the given balance.
class BalanceQuery implements rx.functions.Func1 {
    final BalanceListAdapter outer;
    /**
     * The balance whose date anchors the range.
     */
    final Balance balance;

    BalanceQuery(BalanceListAdapter outer, Balance balance) {
        this.outer = outer;
        this.balance = balance;
    }

    @Override
    public Object call(Object value) {
        return this.queryBalances((BalanceDao)value);
    }

    /**
     * start and end both begin at the balance's date. In each branch start is pushed to the
     * minimum and end to the maximum of the same fields, so a balance from some afternoon on the
     * title tab yields the range from that day's first to its last millisecond.
     */
    public List queryBalances(BalanceDao dao) {
        Calendar start = Calendar.getInstance();
        start.setTime(this.balance.getDate());
        Calendar end = Calendar.getInstance();
        end.setTime(this.balance.getDate());
        if(this.outer.fragment instanceof ExpensesTitleTabFragment) {
            start.set(11, start.getMinimum(11));
            start.set(12, start.getMinimum(12));
            start.set(13, start.getMinimum(13));
            start.set(14, start.getMinimum(14));
            end.set(11, end.getMaximum(11));
            end.set(12, end.getMaximum(12));
            end.set(13, end.getMaximum(13));
            end.set(14, end.getMaximum(14));
        } else if(this.outer.fragment instanceof ExpensesFrequencyTabFragment) {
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
        } else if(this.outer.fragment instanceof ExpensesLatestTabFragment) {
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
        } else {
            if(!(this.outer.fragment instanceof ExpensesMonthlyTabFragment)) {
                throw new RuntimeException();
            }

            // The monthly tab spans every representable time, so the query returns all expense
            // balances.
            start.setTimeInMillis(0L);
            end.setTimeInMillis(Long.MAX_VALUE);
        }

        // Both bounds are inclusive, and greenDAO ANDs the extra conditions, so the DAO's
        // expenseCondition further narrows the range.
        return dao.queryBuilder().where(BalanceDao.Properties.Date.ge(start.getTime()), new de.greenrobot.dao.query.WhereCondition[]{BalanceDao.Properties.Date.le(end.getTime()), dao.expenseCondition()}).list();
    }
}
