package cache.wind.money.faces.adapters;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Locale;

class BalanceTotalFormatter implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    BalanceTotalFormatter(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public Object call(Object obj) {
        return formatTotal((Balance) obj);
    }

    public String formatTotal(Balance balance) {
        Object[] objArr = new Object[1];
        objArr[0] = new BigDecimal(String.valueOf(balance.getSavings())).add(new BigDecimal(String.valueOf(balance.getExpense()))).doubleValue();
        String format = String.format(Locale.ENGLISH, "%,.2f", objArr);
        StringBuilder sb = new StringBuilder();
        sb.append(balance.getCurrencyCode());
        sb.append(format);
        sb.append(" ");
        return sb.toString();
    }
}
