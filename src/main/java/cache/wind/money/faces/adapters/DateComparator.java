package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.fragments.ExpensesFrequencyTabFragment;
import cache.wind.money.fragments.ExpensesLatestTabFragment;

import java.util.Calendar;
import java.util.Comparator;

class DateComparator implements Comparator<Balance> {

    final AddBalanceByDateAction owner;
    final Calendar startCalendar;
    final Calendar endCalendar;

    DateComparator(AddBalanceByDateAction owner, Calendar left, Calendar right) {
        this.owner = owner;
        this.startCalendar = left;
        this.endCalendar = right;
    }

    public int compareByDate(Balance lhs, Balance rhs) {
        int result;

        startCalendar.setTime(lhs.getDate());
        endCalendar.setTime(rhs.getDate());

        if (owner.owner.fragment instanceof ExpensesFrequencyTabFragment) {
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            startCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            startCalendar.set(Calendar.MINUTE, startCalendar.getMinimum(Calendar.MINUTE));
            startCalendar.set(Calendar.SECOND, startCalendar.getMinimum(Calendar.SECOND));
            startCalendar.set(Calendar.MILLISECOND, startCalendar.getMinimum(Calendar.MILLISECOND));

            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            endCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            endCalendar.set(Calendar.MINUTE, endCalendar.getMinimum(Calendar.MINUTE));
            endCalendar.set(Calendar.SECOND, endCalendar.getMinimum(Calendar.SECOND));
            endCalendar.set(Calendar.MILLISECOND, endCalendar.getMinimum(Calendar.MILLISECOND));
        } else if (owner.owner.fragment instanceof ExpensesLatestTabFragment) {
            startCalendar.set(Calendar.MONTH, startCalendar.getMinimum(Calendar.MONTH));
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            startCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            startCalendar.set(Calendar.MINUTE, startCalendar.getMinimum(Calendar.MINUTE));
            startCalendar.set(Calendar.SECOND, startCalendar.getMinimum(Calendar.SECOND));
            startCalendar.set(Calendar.MILLISECOND, startCalendar.getMinimum(Calendar.MILLISECOND));

            endCalendar.set(Calendar.MONTH, endCalendar.getMinimum(Calendar.MONTH));
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            endCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            endCalendar.set(Calendar.MINUTE, endCalendar.getMinimum(Calendar.MINUTE));
            endCalendar.set(Calendar.SECOND, endCalendar.getMinimum(Calendar.SECOND));
            endCalendar.set(Calendar.MILLISECOND, endCalendar.getMinimum(Calendar.MILLISECOND));
        } else {
            throw new RuntimeException();
        }

        if (startCalendar.compareTo(endCalendar) < 0) {
            result = 1;
        } else if (startCalendar.compareTo(endCalendar) == 0) {
            result = -Double.valueOf(Math.abs(lhs.getExpense().doubleValue())).compareTo(Math.abs(rhs.getExpense().doubleValue()));
        } else if (startCalendar.compareTo(endCalendar) > 0) {
            result = -1;
        } else {
            throw new RuntimeException();
        }
        return result;
    }

    @Override
    public int compare(Balance lhs, Balance rhs) {
        return compareByDate(lhs, rhs);
    }
}
