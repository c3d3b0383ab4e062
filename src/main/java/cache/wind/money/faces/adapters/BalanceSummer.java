package cache.wind.money.faces.adapters;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class BalanceSummer implements c.c.f {
    final GroupTotalsAction parent;

    BalanceSummer(GroupTotalsAction action) {
        this.parent = action;
    }

    public c.c_2 sumBalances(List balances) {
        Balance balance = new Balance();
        BigDecimal totalSavings = new BigDecimal("0");
        BigDecimal totalExpense = new BigDecimal("0");
        for (Balance item : (List<Balance>) balances) {
            totalSavings = totalSavings.add(new BigDecimal(String.valueOf(item.getSavings())));
            totalExpense = totalExpense.add(new BigDecimal(String.valueOf(item.getExpense())));
            if (TextUtils.isEmpty(balance.getCurrencyCode())) {
                balance.setCurrencyCode(item.getCurrencyCode());
            }
        }
        balance.setSavings(totalSavings.doubleValue());
        balance.setExpense(totalExpense.doubleValue());
        return c.c_2.a(balance);
    }

    @Override
    public Object a(Object obj) {
        return sumBalances((List) obj);
    }
}
