/*
 * Removes every comma from a formatted number string, so "1,234,567" becomes "1234567", for use as
 * an Rx Func1.
 */
package cache.wind.money.fragments;

class TotalAssetsCommaStripper implements rx.functions.Func1 {

    final TotalAssetsGroupSubscriber owner;

    TotalAssetsCommaStripper(TotalAssetsGroupSubscriber owner) {

        this.owner = owner;
    }

    public String removeCommas(String text) {

        // A null input throws NullPointerException, and a string with no commas comes back
        // unchanged.
        return text.replace(",", "");
    }

    @Override
    public Object call(Object o) {

        return removeCommas((String) o);
    }
}
