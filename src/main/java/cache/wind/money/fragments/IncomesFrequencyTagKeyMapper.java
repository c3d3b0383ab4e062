/*
 * Computes the key that decides which balances are summed together. Tagged balances are keyed by
 * tag id and currency. Untagged ones are keyed by their kind, a localized label and the currency.
 */
package cache.wind.money.fragments;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

class IncomesFrequencyTagKeyMapper
    implements rx.functions.Func1 {
    final IncomesFrequencyTagGrouper owner;

    IncomesFrequencyTagKeyMapper(IncomesFrequencyTagGrouper owner)
    {
        this.owner = owner;
    }

    // Tagged balances are keyed by tag id; untagged ones get a negative key built from a label and the currency
    public Long keyOf(Balance balance)
    {
        // Tagged key is the tag id plus the currency code's hash, e.g. tag 7 with a code hashing
        // to 100 gives 107.
        if(balance.getTagGroupId() != null)
            return balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
        if(balance.isDeposit())
        {
            // The label is formatted with the account, so deposits into different accounts get
            // different keys.
            String label = owner.owner.fragment.getString(R.string.deposit, new Object[] {
                balance.getAccount()
            });
            // The two hashes are added as ints, which wraps on overflow, then widened to Long
            // through a string and negated.
            return -Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode()));
        }
        if(balance.isWithdrawal())
        {
            String label = owner.owner.fragment.getString(R.string.withdrawal, new Object[] {
                balance.getAccount()
            });
            return -Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode()));
        }
        if(balance.isTransfer())
        {
            // This label takes no argument, so all transfers in one currency share a key.
            String label = owner.owner.fragment.getString(R.string.savings_account_to_expense_account);
            return -Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode()));
        }
        if(balance.isStartBalance())
        {
            String label = owner.owner.fragment.getString(R.string.start_balance, new Object[] {
                balance.getCurrencyCode()
            });
            return -Long.valueOf(String.valueOf(label.hashCode() + balance.getCurrencyCode().hashCode()));
        } else
        {
            // A balance that is untagged and of none of the four kinds makes the key function
            // throw.
            throw new RuntimeException();
        }
    }

    @Override
    public Object call(Object o)
    {
        return keyOf((Balance)o);
    }
}
