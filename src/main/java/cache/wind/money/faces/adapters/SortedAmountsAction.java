/*
 * Merges one currency's total into the label text stored for a group position and rewrites it
 * sorted by amount, largest first. The stored form puts a minus sign before the currency code, as
 * in "-EUR25.00"; the incoming total is comma-free with the sign after the code, as in "EUR-25.00
 * ".
 */
package cache.wind.money.faces.adapters;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class SortedAmountsAction implements rx.functions.Action1 {
    final GroupTotalsAction parent;

    SortedAmountsAction(GroupTotalsAction totals) {
        this.parent = totals;
    }

    @Override
    public void call(Object value) {
        updateTotals((String) value);
    }

    public void updateTotals(String total) {
        StringBuilder newTotal = new StringBuilder();
        // Text is read and written under parent.parent.position in the adapter's labels.
        String labels = (String) this.parent.parent.adapter.labels.get(this.parent.parent.position);

        if (!TextUtils.isEmpty(labels)) {
            for (String part : Arrays.asList(labels.replace(",", "").split(" "))) {
                // move a leading minus sign behind the currency code
                if (part.startsWith("-")) {
                    // For "-EUR25.00" this gives "EUR" + "-" + "25.00", matching the incoming
                    // total's form; the code must be three characters long.
                    part = part.substring(1, 4) + "-" + part.substring(4, part.length());
                }
                newTotal.append(part);
                newTotal.append(" ");
            }
        }
        // newTotal is empty only when labels is empty or splits into no parts, and then labels
        // itself is used.
        String filteredTotal = newTotal.length() == 0 ?
                TextUtils.isEmpty(labels) ? labels : labels.replace(",", "")
                : newTotal.toString();

        // Nothing changes when the stored text already contains this total, space included, e.g.
        // "USD1000.50 " inside "USD1000.50 EUR-25.00 ".
        if (TextUtils.isEmpty(filteredTotal) || !filteredTotal.contains(total)) {
            if (!TextUtils.isEmpty(filteredTotal)) {
                String currency = total.substring(0, 3);
                if (filteredTotal.contains(currency)) {
                    // The entry runs from the currency's first occurrence to the next space: with
                    // "EUR40.00 " arriving, "EUR-25.00" is replaced, giving "USD1000.50 EUR40.00
                    // ".
                    String tail = filteredTotal.substring(filteredTotal.indexOf(currency));
                    String entry = tail.substring(0, tail.indexOf(" "));
                    String amount = total.substring(3, total.length()).trim();
                    total = filteredTotal.replace(entry.trim(), currency + amount);
                } else {
                    // A currency not yet listed is appended, e.g. "GBP5.00 " after "USD1000.50 ".
                    total = filteredTotal + total;
                }
            }
            List<String> parts = Arrays.asList(total.replace(",", "").split(" "));
            Collections.sort(parts, new AmountComparator(this));
            StringBuilder sortedTotal = new StringBuilder();
            for (String part : parts) {
                String cleaned = part.replace(",", "");
                double value = Double.parseDouble(cleaned.substring(3, cleaned.length()));
                // Negatives move the minus back before the code with grouped digits: "EUR-1234.00"
                // becomes "-EUR1,234.00".
                sortedTotal.append(value < 0.0
                        ? "-" + cleaned.substring(0, 3)
                        + String.format(Locale.ENGLISH, "%,.2f", Math.abs(value))
                        : cleaned.substring(0, 3)
                        + String.format(Locale.ENGLISH, "%,.2f", Math.abs(value)));
                sortedTotal.append(" ");
            }
            // Stores the sorted text for the position and redraws every row.
            this.parent.parent.adapter.labels.put(this.parent.parent.position, sortedTotal.toString());
            this.parent.parent.adapter.notifyDataSetChanged();
        }
    }
}
