package cache.wind.money.fragments;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

class BalanceIdMapper
    implements rx.functions.Func1 {
    final BalanceListSubscriber listSubscriber;

    BalanceIdMapper(BalanceListSubscriber listSubscriber)
    {
        this.listSubscriber = listSubscriber;
    }

    // Tagged balances are keyed by tag id; untagged ones get a negative key built from a label and the currency
    public Long keyOf(Balance balance)
    {
        if(balance.getTagGroupId() != null)
            return Long.valueOf(balance.getTagGroupId().longValue() + (long)balance.getCurrencyCode().hashCode());
        if(balance.isNegativeSavingsZeroExpense())
        {
            String label = listSubscriber.subscriber.fragment.getString(R.string.deposit, new Object[] {
                balance.getAccount()
            });
            return Long.valueOf(-Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode())).longValue());
        }
        if(balance.isSavingsWithNote())
        {
            String label = listSubscriber.subscriber.fragment.getString(R.string.withdrawal, new Object[] {
                balance.getAccount()
            });
            return Long.valueOf(-Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode())).longValue());
        }
        if(balance.isOffsettingPair())
        {
            String label = listSubscriber.subscriber.fragment.getString(R.string.savings_account_to_expense_account);
            return Long.valueOf(-Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode())).longValue());
        }
        if(balance.isPlainNonNegative())
        {
            String label = listSubscriber.subscriber.fragment.getString(R.string.start_balance, new Object[] {
                balance.getCurrencyCode()
            });
            return Long.valueOf(-Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode())).longValue());
        } else
        {
            throw new RuntimeException();
        }
    }

    @Override
    public Object call(Object o)
    {
        return keyOf((Balance)o);
    }
}
