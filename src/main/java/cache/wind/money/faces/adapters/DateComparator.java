/*
 * Orders balances newest period first and, within one period, by largest absolute expense. Each
 * compare copies both dates into the two Calendars and resets the fields below the period. The
 * period is a month for ExpensesFrequencyTabFragment and a year for ExpensesLatestTabFragment,
 * read through the owning action's adapter, and any other fragment throws. The Calendars are
 * reused on every call, so one comparator must not serve two sorts at once.
 */
package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;
import cache.wind.money.fragments.ExpensesFrequencyTabFragment;
import cache.wind.money.fragments.ExpensesLatestTabFragment;

import java.util.Calendar;
import java.util.Comparator;

class DateComparator implements Comparator<Balance> {

    final AddBalanceByDateAction owner;
    /**
     * Scratch Calendars for this comparator; their state is overwritten at the start of every
     * compare.
     */
    final Calendar leftCalendar;
    final Calendar rightCalendar;

    DateComparator(AddBalanceByDateAction owner, Calendar leftCalendar, Calendar rightCalendar) {
        this.owner = owner;
        this.leftCalendar = leftCalendar;
        this.rightCalendar = rightCalendar;
    }

    public int compareByDate(Balance lhs, Balance rhs) {
        int result;

        leftCalendar.setTime(lhs.getDate());
        rightCalendar.setTime(rhs.getDate());

        // Month period: the day goes to its field minimum (1 in the Gregorian calendar) and the
        // time to midnight, so any two dates in one month compare equal below.
        if (owner.owner.fragment instanceof ExpensesFrequencyTabFragment) {
            leftCalendar.set(Calendar.DAY_OF_MONTH, leftCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            leftCalendar.set(Calendar.HOUR_OF_DAY, leftCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            leftCalendar.set(Calendar.MINUTE, leftCalendar.getMinimum(Calendar.MINUTE));
            leftCalendar.set(Calendar.SECOND, leftCalendar.getMinimum(Calendar.SECOND));
            leftCalendar.set(Calendar.MILLISECOND, leftCalendar.getMinimum(Calendar.MILLISECOND));

            rightCalendar.set(Calendar.DAY_OF_MONTH, rightCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            rightCalendar.set(Calendar.HOUR_OF_DAY, rightCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            rightCalendar.set(Calendar.MINUTE, rightCalendar.getMinimum(Calendar.MINUTE));
            rightCalendar.set(Calendar.SECOND, rightCalendar.getMinimum(Calendar.SECOND));
            rightCalendar.set(Calendar.MILLISECOND, rightCalendar.getMinimum(Calendar.MILLISECOND));
        } else if (owner.owner.fragment instanceof ExpensesLatestTabFragment) {
            // Year period: the month is also reset to its minimum, January in the Gregorian
            // calendar, so dates compare by year alone.
            leftCalendar.set(Calendar.MONTH, leftCalendar.getMinimum(Calendar.MONTH));
            leftCalendar.set(Calendar.DAY_OF_MONTH, leftCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            leftCalendar.set(Calendar.HOUR_OF_DAY, leftCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            leftCalendar.set(Calendar.MINUTE, leftCalendar.getMinimum(Calendar.MINUTE));
            leftCalendar.set(Calendar.SECOND, leftCalendar.getMinimum(Calendar.SECOND));
            leftCalendar.set(Calendar.MILLISECOND, leftCalendar.getMinimum(Calendar.MILLISECOND));

            rightCalendar.set(Calendar.MONTH, rightCalendar.getMinimum(Calendar.MONTH));
            rightCalendar.set(Calendar.DAY_OF_MONTH, rightCalendar.getMinimum(Calendar.DAY_OF_MONTH));
            rightCalendar.set(Calendar.HOUR_OF_DAY, rightCalendar.getMinimum(Calendar.HOUR_OF_DAY));
            rightCalendar.set(Calendar.MINUTE, rightCalendar.getMinimum(Calendar.MINUTE));
            rightCalendar.set(Calendar.SECOND, rightCalendar.getMinimum(Calendar.SECOND));
            rightCalendar.set(Calendar.MILLISECOND, rightCalendar.getMinimum(Calendar.MILLISECOND));
        } else {
            throw new RuntimeException();
        }

        // An earlier left side returns 1, so later periods sort first: a row from an earlier month
        // against one from a later month gives 1, putting the later one ahead.
        if (leftCalendar.compareTo(rightCalendar) < 0) {
            result = 1;
        } else if (leftCalendar.compareTo(rightCalendar) == 0) {
            // Same period: the comparison of absolute expenses is negated, so larger spending
            // comes first; -50 against -30 gives -1, putting -50 ahead.
            result = -Double.valueOf(Math.abs(lhs.getExpense().doubleValue())).compareTo(Math.abs(rhs.getExpense().doubleValue()));
        } else if (leftCalendar.compareTo(rightCalendar) > 0) {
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
