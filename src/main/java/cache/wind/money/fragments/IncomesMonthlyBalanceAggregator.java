package cache.wind.money.fragments;

import android.text.TextUtils;

import cache.wind.money.daos.Balance;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

class IncomesMonthlyBalanceAggregator
    implements rx.functions.Func1 {
    final IncomesMonthlyBalanceSubscriber subscriber;

    IncomesMonthlyBalanceAggregator(IncomesMonthlyBalanceSubscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    // Sums a group into one balance that takes its descriptive fields from the first entry
    public rx.Observable aggregateBalances(List list) {
        Balance total = new Balance();
        BigDecimal bigdecimal1 = new BigDecimal("0");
        BigDecimal bigdecimal2 = new BigDecimal("0");
        long l = 0L;
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            Balance balance = (Balance)iterator.next();
            bigdecimal1 = bigdecimal1.add(new BigDecimal(String.valueOf(balance.getSavings())));
            bigdecimal2 = bigdecimal2.add(new BigDecimal(String.valueOf(balance.getExpense())));
            l = balance.getId().longValue() + l;
            if(TextUtils.isEmpty(total.getCurrencyCode()))
            {
                total.setCurrencyCode(balance.getCurrencyCode());
                total.setDate(balance.getDate());
                total.setNote(balance.getNote());
                total.setAccount(balance.getAccount());
                total.setTagGroupId(balance.getTagGroupId());
            }
        }

        total.setSavings(Double.valueOf(bigdecimal1.doubleValue()));
        total.setExpense(Double.valueOf(bigdecimal2.doubleValue()));
        total.setId(Long.valueOf(l));
        return rx.Observable.just(total);
    }

    @Override
    public Object call(Object obj)
    {
        return aggregateBalances((List)obj);
    }
}
