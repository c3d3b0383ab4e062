/*
 * Orders entries such as "USD-12.50" by the number after the three-letter code, largest first;
 * entries must already be free of commas or Double.valueOf throws.
 */
package cache.wind.money.fragments;

import java.util.Comparator;

class AccountTotalsAmountDescComparator implements Comparator<String> {

    final AccountTotalsTextUpdater owner;

    AccountTotalsAmountDescComparator(AccountTotalsTextUpdater owner) {
        this.owner = owner;
    }

    @Override
    public int compare(String lhs, String rhs) {
        return -Double.valueOf(lhs.substring(3, lhs.length())).compareTo(Double.valueOf(rhs.substring(3, rhs.length())));
    }
}
