/*
 * Merges one currency amount into a layout of amount rows. It rebuilds a space-separated list of
 * the amounts already shown, replaces or appends the entry for the new amount's currency, sorts
 * the list largest first, and writes each entry into the row that shows that currency, inflating a
 * row when none does.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;
import android.widget.TextView;

import cache.wind.money.R;
import cache.wind.money.faces.AllocationHeaderSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class TotalAssetsRowUpdater implements rx.functions.Action1 {
    final TotalAssetsGroupSubscriber owner;

    TotalAssetsRowUpdater(TotalAssetsGroupSubscriber owner) {
        this.owner = owner;

    }

    @Override
    public void call(Object o) {
        updateRows((String) o);
    }

    public void updateRows(String amountText) {
        StringBuilder trailers = new StringBuilder();
        int childCount = this.owner.layout.getChildCount();

        TextView target;
        for (int row = 0; row < childCount; ++row) {
            // Every child must be a TextView; any other view ends the update with an exception.
            if (!(this.owner.layout.getChildAt(row) instanceof TextView)) {
                throw new RuntimeException();
            }

            String text = ((TextView) this.owner.layout.getChildAt(row)).getText().toString();
            // moves a leading minus sign behind the three-letter currency code
            if (text.startsWith("-")) {
                text = text.substring(1, 4) + "-" + text.substring(4);
            }

            trailers.append(text);
            trailers.append(" ");
        }

        // Grouping commas are removed so amounts match and parse as plain numbers: rows "USD1,200"
        // and "EUR3" give "USD1200 EUR3 ".
        String existing = trailers.toString().replace(",", "");
        // Nothing is updated when rows exist and their joined text already contains the new
        // amount.
        if (TextUtils.isEmpty(existing) || !existing.contains(amountText)) {
            if (!TextUtils.isEmpty(existing)) {
                String currency = amountText.substring(0, 3);
                if (existing.contains(currency)) {
                    // Only the first entry with this code is replaced: with "USD1200 EUR3 " and a
                    // new "USD50", the old entry is "USD1200" and the result is "USD50 EUR3 ".
                    String tail = existing.substring(existing.indexOf(currency));
                    String oldEntry = tail.substring(0, tail.indexOf(" "));
                    String amount = amountText.substring(3, amountText.length()).trim();
                    amountText = existing.replace(oldEntry.trim(), currency + amount);
                } else {
                    // A code with no row is appended after the trailing space, giving for example
                    // "USD1200 EUR3 GBP7".
                    amountText = existing + amountText;
                }
            }

            List items = Arrays.asList(amountText.replace(",", "").split(" "));
            // Sorting only sets the order in which codes without a row get appended; rows that
            // already exist keep their places.
            Collections.sort(items, new TotalAssetsAmountDescComparator(this));
            int size = items.size();

            for (int i = 0; i < size; ++i) {
                // Counted again for each item, because the previous item may have added a row.
                int rowCount = this.owner.layout.getChildCount();

                target = null;
                for (int row = 0; row < rowCount; ++row) {
                    if (!(this.owner.layout.getChildAt(row) instanceof TextView)) {
                        throw new RuntimeException();
                    }

                    TextView candidate = (TextView) this.owner.layout.getChildAt(row);
                    String rowText = candidate.getText().toString().replace(",", "");
                    // A row's code is read after any leading minus, so "-USD5" matches an item
                    // starting with "USD".
                    if ((rowText.startsWith("-") ? rowText.substring(1, 4) : rowText.substring(0, 3))
                            .equals(((String) items.get(i)).substring(0, 3))) {
                        target = candidate;
                        break;
                    }
                }

                if (target == null) {
                    target = (TextView) this.owner.inflater.inflate(R.layout.item_balance_amount, this.owner.layout, false);
                    this.owner.layout.addView(target);
                }

                // "USD-5" becomes code "USD" and amount -5.0.
                AllocationHeaderSpan span = new AllocationHeaderSpan(this.owner.fragment.getContext(), ((String) items.get(i)).substring(0, 3),
                        Double.parseDouble(((String) items.get(i)).substring(3, ((String) items.get(i)).length())));
                target.setText(span);
            }

        }
    }
}
