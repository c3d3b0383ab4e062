package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.List;

import rx.functions.Func1;

class BalanceMerger implements Func1 {
    final BalanceSaver parent;

    BalanceMerger(BalanceSaver parent) {
        this.parent = parent;
    }

    // Combines a group into one balance: absolute amounts and ids are summed, the other fields come from the first entry
    public rx.Observable mergeBalances(List input) {
        final Balance balance = new Balance();
        BigDecimal expense = new BigDecimal("0");
        long expIds = 0;
        for (Balance e : (List<Balance>) input) {
            expense = expense.add(new BigDecimal(String.valueOf(Math.abs(e.getExpense().doubleValue()))));
            expIds += e.getId();
            if (TextUtils.isEmpty(balance.getCurrencyCode())) {
                balance.setCurrencyCode(e.getCurrencyCode());
                balance.setDate(e.getDate());
                balance.setNote(e.getNote());
                balance.setAccount(e.getAccount());
                balance.setTagGroupId(e.getTagGroupId());
            }
        }
        balance.setExpense(expense.doubleValue());
        balance.setId(expIds);
        return rx.Observable.just(balance);
    }

    @Override
    public Object call(Object o) {
        return mergeBalances((List) o);
    }
}
