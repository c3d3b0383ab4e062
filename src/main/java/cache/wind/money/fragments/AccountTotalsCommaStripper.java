/*
 * Removes every comma from the text, so "1,234.50" becomes "1234.50"; null text throws
 * NullPointerException.
 */
package cache.wind.money.fragments;

class AccountTotalsCommaStripper implements rx.functions.Func1<String, String> {

    final AccountTotalsGroupSubscriber owner;

    AccountTotalsCommaStripper(AccountTotalsGroupSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public String call(String text) {
        return text.replace(",", "");
    }
}
