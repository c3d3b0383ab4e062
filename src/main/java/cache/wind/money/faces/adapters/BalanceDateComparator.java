/*
 * Comparator for sorting balances on the income tabs. The two dates are truncated to the start of
 * the period used by the current tab, and the truncated dates are compared. Balances that fall in
 * the same period are ordered by their total of savings plus expense.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.fragments.IncomesLatestTabFragment;
import cache.wind.money.fragments.IncomesFrequencyTabFragment;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;

// Orders balances by period, newest first; within one period the larger total comes first.
class BalanceDateComparator implements Comparator {
    /**
     * host is only used to reach the fragment that decides which period applies.
     */
    final AddBalanceByPeriodAction host;
    /**
     * Both calendars are reused and overwritten on every comparison instead of being allocated per
     * call.
     */
    final Calendar leftCalendar;
    final Calendar rightCalendar;

    BalanceDateComparator(AddBalanceByPeriodAction host, Calendar leftCalendar, Calendar rightCalendar) {
        this.host = host;
        this.leftCalendar = leftCalendar;
        this.rightCalendar = rightCalendar;
    }

    public int compareBalances(Balance left, Balance right) {
        int result;
        this.leftCalendar.setTime(left.getDate());
        this.rightCalendar.setTime(right.getDate());
        // On the frequency tab, the day and time fields are reset, so every date in a month
        // compares equal to the first moment of that month.
        if(host.owner.fragment instanceof IncomesFrequencyTabFragment) {
            this.leftCalendar.set(Calendar.DAY_OF_MONTH, this.leftCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            this.leftCalendar.set(Calendar.HOUR_OF_DAY, this.leftCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            this.leftCalendar.set(Calendar.MINUTE, this.leftCalendar.getMinimum(Calendar.MINUTE));
            this.leftCalendar.set(Calendar.SECOND, this.leftCalendar.getMinimum(Calendar.SECOND));
            this.leftCalendar.set(Calendar.MILLISECOND, this.leftCalendar.getMinimum(Calendar.MILLISECOND));
            this.rightCalendar.set(Calendar.DAY_OF_MONTH, this.rightCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            this.rightCalendar.set(Calendar.HOUR_OF_DAY, this.rightCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            this.rightCalendar.set(Calendar.MINUTE, this.rightCalendar.getMinimum(Calendar.MINUTE));
            this.rightCalendar.set(Calendar.SECOND, this.rightCalendar.getMinimum(Calendar.SECOND));
            this.rightCalendar.set(Calendar.MILLISECOND, this.rightCalendar.getMinimum(Calendar.MILLISECOND));
        } else {
            // On the latest tab, the month is reset as well, which collapses each date to the
            // start of its year; any other fragment throws.
            if(!(host.owner.fragment instanceof IncomesLatestTabFragment)) {
                throw new RuntimeException();
            }

            this.leftCalendar.set(Calendar.MONTH, this.leftCalendar.getMinimum(Calendar.MONTH));
            this.leftCalendar.set(Calendar.DAY_OF_MONTH, this.leftCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            this.leftCalendar.set(Calendar.HOUR_OF_DAY, this.leftCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            this.leftCalendar.set(Calendar.MINUTE, this.leftCalendar.getMinimum(Calendar.MINUTE));
            this.leftCalendar.set(Calendar.SECOND, this.leftCalendar.getMinimum(Calendar.SECOND));
            this.leftCalendar.set(Calendar.MILLISECOND, this.leftCalendar.getMinimum(Calendar.MILLISECOND));
            this.rightCalendar.set(Calendar.MONTH, this.rightCalendar.getMinimum(Calendar.MONTH));
            this.rightCalendar.set(Calendar.DAY_OF_MONTH, this.rightCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            this.rightCalendar.set(Calendar.HOUR_OF_DAY, this.rightCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            this.rightCalendar.set(Calendar.MINUTE, this.rightCalendar.getMinimum(Calendar.MINUTE));
            this.rightCalendar.set(Calendar.SECOND, this.rightCalendar.getMinimum(Calendar.SECOND));
            this.rightCalendar.set(Calendar.MILLISECOND, this.rightCalendar.getMinimum(Calendar.MILLISECOND));
        }

        // An earlier left date returns 1, which places it after the right one, giving newest-first
        // order.
        if(this.leftCalendar.compareTo(this.rightCalendar) < 0) {
            result = 1;
        } else if(this.leftCalendar.compareTo(this.rightCalendar) == 0) {
            // The total is built from the String forms through BigDecimal so that savings plus
            // expense is added in decimal rather than binary; 0.1 plus 0.2 gives exactly 0.3
            // before conversion back.
            Double leftTotal = (new BigDecimal(String.valueOf(left.getSavings()))).add(new BigDecimal(String.valueOf(left.getExpense()))).doubleValue();
            Double rightTotal = (new BigDecimal(String.valueOf(right.getSavings()))).add(new BigDecimal(String.valueOf(right.getExpense()))).doubleValue();
            // Negating the comparison puts the larger total first when two balances share a
            // period.
            result = -leftTotal.compareTo(rightTotal);
        } else {
            if(this.leftCalendar.compareTo(this.rightCalendar) <= 0) {
                throw new RuntimeException();
            }

            // Any later left date returns -1, so it sorts ahead of the right one.
            result = -1;
        }

        return result;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareBalances((Balance)left, (Balance)right);
    }
}
