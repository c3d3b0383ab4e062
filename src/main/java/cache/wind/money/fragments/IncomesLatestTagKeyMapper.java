/*
 * Builds the key that decides which balances are summed together. Tagged balances are keyed by tag
 * id and currency. Untagged ones are keyed by their kind, a localized label and the currency.
 */
package cache.wind.money.fragments;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

class IncomesLatestTagKeyMapper implements rx.functions.Func1 {
    final IncomesLatestTagGrouper parent;
    IncomesLatestTagKeyMapper(IncomesLatestTagGrouper parent) { this.parent = parent; }
    @Override
    public Object call(Object balance) { return keyOf((Balance) balance); }

    public Long keyOf(Balance balance) {
        Long key;
        // Tagged key is the tag id plus the currency hash, e.g. tag 7 with a code hashing to 100
        // gives 107.
        if (balance.getTagGroupId() == null) {
            if (balance.isDeposit()) {
                // The label carries the account, so deposits into different accounts differ; the
                // two hashes are added as ints, which wraps on overflow, before negation.
                int composed = parent.parent.fragment.getString(R.string.ns_tag_name, balance.getAccount()).hashCode() + balance.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (balance.isWithdrawal()) {
                int composed = parent.parent.fragment.getString(R.string.inflow_tag_name, balance.getAccount()).hashCode() + balance.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (balance.isTransfer()) {
                // This label has no argument, so every transfer in one currency shares a key.
                int composed = parent.parent.fragment.getString(R.string.lazyman_tag_name).hashCode() + balance.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (balance.isStartBalance()) {
                int composed = parent.parent.fragment.getString(R.string.default_tag_name, balance.getCurrencyCode()).hashCode() + balance.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else {
                // A balance that is untagged and of none of the four kinds throws here.
                throw new RuntimeException();
            }
        } else
            key = balance.getTagGroupId() + balance.getCurrencyCode().hashCode();
        return key;
    }
}
