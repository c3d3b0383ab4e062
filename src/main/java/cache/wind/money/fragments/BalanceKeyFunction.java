package cache.wind.money.fragments;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;

class BalanceKeyFunction implements rx.functions.Func1 {
    final GroupBalancesAction parent;
    BalanceKeyFunction(GroupBalancesAction parent) { this.parent = parent; }
    @Override
    public Object call(Object param1) { return keyOf((Balance) param1); }

    public Long keyOf(Balance param1) {
        Long key;
        if (param1.getTagGroupId() == null) {
            if (param1.isNegativeSavingsZeroExpense()) {
                int composed = parent.parent.fragment.getString(R.string.ns_tag_name, param1.getAccount()).hashCode() + param1.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (param1.isSavingsWithNote()) {
                int composed = parent.parent.fragment.getString(R.string.inflow_tag_name, param1.getAccount()).hashCode() + param1.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (param1.isOffsettingPair()) {
                int composed = parent.parent.fragment.getString(R.string.lazyman_tag_name).hashCode() + param1.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else if (param1.isPlainNonNegative()) {
                int composed = parent.parent.fragment.getString(R.string.default_tag_name, param1.getCurrencyCode()).hashCode() + param1.getCurrencyCode().hashCode();
                key = -Long.valueOf(String.valueOf(composed));
            } else {
                throw new RuntimeException();
            }
        } else
            key = param1.getTagGroupId() + param1.getCurrencyCode().hashCode();
        return key;
    }
}
