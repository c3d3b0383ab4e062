/*
 * Removes every comma from a formatted total, turning "USD1,000.50 " into "USD1000.50 ", so
 * SortedAmountsAction can match it against its comma-free label text.
 */
package cache.wind.money.faces.adapters;

class CommaStripper implements rx.functions.Func1 {
    final GroupTotalsAction parent;

    CommaStripper(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public Object call(Object value) {
        return stripCommas((String) value);
    }

    public String stripCommas(String content) {
        return content.replace(",", "");
    }
}
