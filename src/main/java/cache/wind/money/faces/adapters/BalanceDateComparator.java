package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.fragments.IncomesLatestTabFragment;
import cache.wind.money.fragments.IncomesFrequencyTabFragment;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;

// Orders balances by period, newest first; within one period the larger total comes first.
class BalanceDateComparator implements Comparator {
    final AddBalanceByPeriodAction host;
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
        if(host.owner.fragment instanceof IncomesFrequencyTabFragment) {
            this.leftCalendar.set(5, this.leftCalendar.getMinimum(5));
            this.leftCalendar.set(11, this.leftCalendar.getMinimum(11));
            this.leftCalendar.set(12, this.leftCalendar.getMinimum(12));
            this.leftCalendar.set(13, this.leftCalendar.getMinimum(13));
            this.leftCalendar.set(14, this.leftCalendar.getMinimum(14));
            this.rightCalendar.set(5, this.rightCalendar.getMinimum(5));
            this.rightCalendar.set(11, this.rightCalendar.getMinimum(11));
            this.rightCalendar.set(12, this.rightCalendar.getMinimum(12));
            this.rightCalendar.set(13, this.rightCalendar.getMinimum(13));
            this.rightCalendar.set(14, this.rightCalendar.getMinimum(14));
        } else {
            if(!(host.owner.fragment instanceof IncomesLatestTabFragment)) {
                throw new RuntimeException();
            }

            this.leftCalendar.set(2, this.leftCalendar.getMinimum(2));
            this.leftCalendar.set(5, this.leftCalendar.getMinimum(5));
            this.leftCalendar.set(11, this.leftCalendar.getMinimum(11));
            this.leftCalendar.set(12, this.leftCalendar.getMinimum(12));
            this.leftCalendar.set(13, this.leftCalendar.getMinimum(13));
            this.leftCalendar.set(14, this.leftCalendar.getMinimum(14));
            this.rightCalendar.set(2, this.rightCalendar.getMinimum(2));
            this.rightCalendar.set(5, this.rightCalendar.getMinimum(5));
            this.rightCalendar.set(11, this.rightCalendar.getMinimum(11));
            this.rightCalendar.set(12, this.rightCalendar.getMinimum(12));
            this.rightCalendar.set(13, this.rightCalendar.getMinimum(13));
            this.rightCalendar.set(14, this.rightCalendar.getMinimum(14));
        }

        if(this.leftCalendar.compareTo(this.rightCalendar) < 0) {
            result = 1;
        } else if(this.leftCalendar.compareTo(this.rightCalendar) == 0) {
            Double leftTotal = Double.valueOf((new BigDecimal(String.valueOf(left.getSavings()))).add(new BigDecimal(String.valueOf(left.getExpense()))).doubleValue());
            Double rightTotal = Double.valueOf((new BigDecimal(String.valueOf(right.getSavings()))).add(new BigDecimal(String.valueOf(right.getExpense()))).doubleValue());
            result = -leftTotal.compareTo(rightTotal);
        } else {
            if(this.leftCalendar.compareTo(this.rightCalendar) <= 0) {
                throw new RuntimeException();
            }

            result = -1;
        }

        return result;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareBalances((Balance)left, (Balance)right);
    }
}
