package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

class BalanceSumReducer implements rx.functions.Func1 {
    final BalanceLoadSubscriber owner;

    BalanceSumReducer(BalanceLoadSubscriber owner) {
        this.owner = owner;
    }

    public rx.Observable sumBalances(List balances) {
        Balance b = new Balance();
        BigDecimal total = new BigDecimal("0");
        long idSum = 0L;

        for (Balance balance : (List<Balance>) balances) {
            total = total.add(new BigDecimal(String.valueOf(Math.abs(balance.getExpense().doubleValue()))));
            idSum += balance.getId();
            if (TextUtils.isEmpty(b.getCurrencyCode())) {
                b.setCurrencyCode(balance.getCurrencyCode());
                b.setDate(balance.getDate());
                b.setNote(balance.getNote());
                b.setAccount(balance.getAccount());
                b.setTagGroupId(balance.getTagGroupId());
            }
        }

        b.setExpense(Double.valueOf(total.doubleValue()));
        b.setId(Long.valueOf(idSum));
        return rx.Observable.just(b);
    }

    @Override
    public Object call(Object o) {
        return sumBalances((List) o);
    }
}
