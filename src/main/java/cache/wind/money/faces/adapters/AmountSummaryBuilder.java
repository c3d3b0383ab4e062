/*
 * Runs on the main thread as the last step of one currency's pipeline and folds that currency's
 * formatted total into the summary string kept for a header position in the adapter's labels. The
 * stored summary is split back into tokens. The token for this currency is then replaced, or a new
 * one is appended. Finally the tokens are sorted by amount, reformatted, stored back, and the list
 * is redrawn.
 */
package cache.wind.money.faces.adapters;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class AmountSummaryBuilder implements rx.functions.Action1 {
    final BalanceGroupSubscriber outer;

    AmountSummaryBuilder(BalanceGroupSubscriber outer) {
        this.outer = outer;
    }

    @Override
    public void call(Object value) {
        this.updateTotals((String)value);
    }

    // Merges one currency's total into the header summary, sorted by amount.
    public void updateTotals(String amount) {
        StringBuilder builder = new StringBuilder();
        // outer.outer.outer is the BalanceListAdapter, and outer.outer.position is the header
        // position this load was started for.
        String labels = (String)this.outer.outer.outer.labels.get(this.outer.outer.position);
        String summary;
        Iterator iter;
        if(!TextUtils.isEmpty(labels)) {
            iter = Arrays.asList(labels.split(" ")).iterator();

            while(iter.hasNext()) {
                String part = (String)iter.next();
                // moves a leading minus sign behind the currency code
                if(part.startsWith("-")) {
                    // For example, "-EUR20.00" becomes "EUR-20.00", which is the code-then-number
                    // shape the parsing below expects.
                    part = part.substring(1, 4) + "-" + part.substring(4, part.length());
                }

                builder.append(part);
                builder.append(" ");
            }
        }

        if(builder.length() != 0) {
            labels = builder.toString();
        }

        // If the amount, trailing space included, is already present, the labels stay as they are
        // and the redraw is skipped, so a header rebind that reloads the same totals does not set
        // off another notifyDataSetChanged.
        if(TextUtils.isEmpty(labels) || !labels.contains(amount)) {
            if(!TextUtils.isEmpty(labels)) {
                String currency = amount.substring(0, 3);
                String entry;
                // If the currency is already listed, its old token (up to the next space) is
                // swapped for the new one: "USD10.00 EUR5.00 " with "USD12.50 " gives "USD12.50
                // EUR5.00 ". Otherwise the token is appended after the existing trailing space.
                if(labels.contains(currency)) {
                    entry = labels.substring(labels.indexOf(currency));
                    entry = entry.substring(0, entry.indexOf(" "));
                    String value = amount.substring(3, amount.length()).trim();
                    summary = labels.replace(entry.trim(), currency + value);
                } else {
                    summary = labels + amount;
                }
            } else {
                summary = amount;
            }

            // Commas are stripped before sorting because SummaryAmountComparator parses the text
            // after each three-letter code as a double. split drops the empty string after the
            // trailing space.
            List parts = Arrays.asList(summary.replace(",", "").split(" "));
            Collections.sort(parts, new SummaryAmountComparator(this));
            StringBuilder result = new StringBuilder();
            Iterator partIter = parts.iterator();

            while(partIter.hasNext()) {
                String part = (String)partIter.next();
                part = part.replace(",", "");
                double number = Double.parseDouble(part.substring(3, part.length()));
                // A negative number moves its sign in front of the code, and every number is
                // regrouped with English separators, so "USD1234.5" becomes "USD1,234.50".
                String formatted = number < 0.0D?"-" + part.substring(0, 3) + String.format(Locale.ENGLISH, "%,.2f", Math.abs(number)):part.substring(0, 3) + String.format(Locale.ENGLISH, "%,.2f", Math.abs(number));
                result.append(formatted);
                result.append(" ");
            }

            summary = result.toString();
            this.outer.outer.outer.labels.put(this.outer.outer.position, summary);
            this.outer.outer.outer.notifyDataSetChanged();
        }

    }
}
