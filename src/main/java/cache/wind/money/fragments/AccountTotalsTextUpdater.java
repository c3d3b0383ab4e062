/*
 * Keeps a TextView listing one signed amount per currency, separated by spaces, such as
 * "USD1,200.00 -EUR30.00 ". The shown text is parsed back into entries, with commas removed and a
 * leading minus moved behind the code. The incoming label then replaces that currency's entry or
 * is appended. All entries are sorted with AccountTotalsAmountDescComparator and re-formatted with
 * two decimals.
 */
package cache.wind.money.fragments;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class AccountTotalsTextUpdater implements rx.functions.Action1<String> {

    final AccountTotalsGroupSubscriber owner;

    AccountTotalsTextUpdater(AccountTotalsGroupSubscriber owner) {
        this.owner = owner;
    }

    // Merges the new currency amount into the shown text, replacing the same currency's entry,
    // and rewrites all entries sorted by amount, largest first
    @Override
    public void call(String text) {
        StringBuilder normalized = new StringBuilder();
        String mergeText = owner.view.getText().toString();
        if (!TextUtils.isEmpty(mergeText)) {
            // A shown "-EUR30.00" becomes "EUR-30.00". That is the form the comparator and the
            // parsing below expect.
            List currencyAmounts = Arrays.asList(mergeText.replace(",", "").split(" "));
            for (String currencyAmount : (List<String>) currencyAmounts) {
                if (currencyAmount.startsWith("-")) {
                    currencyAmount = currencyAmount.substring(1, 4) + "-" + currencyAmount.substring(4, currencyAmount.length());
                }
                normalized.append(currencyAmount).append(" ");
            }
        }
        if (normalized.length() == 0) {
            if (!TextUtils.isEmpty(mergeText)) {
                mergeText = mergeText.replace(",", "");
            }
        } else {
            mergeText = normalized.toString();
        }
        // Nothing is rewritten when the incoming label already appears verbatim in the merged
        // text.
        if (TextUtils.isEmpty(mergeText) || !mergeText.contains(text)) {
            if (!TextUtils.isEmpty(mergeText)) {
                String currencyCode = text.substring(0, 3);
                if (mergeText.contains(currencyCode)) {
                    // Cuts from the currency code up to the next space to find the old entry. For
                    // example, in "USD-5.00 EUR3.00 " a new "USD10.00 " turns "USD-5.00" into
                    // "USD10.00".
                    String oldEntry = mergeText.substring(mergeText.indexOf(currencyCode));
                    oldEntry = oldEntry.substring(0, oldEntry.indexOf(" "));
                    String amount = text.substring(3, text.length()).trim();
                    text = mergeText.replace(oldEntry.trim(), currencyCode + amount);
                } else {
                    // A currency not yet shown is appended. Normalized text ends in a space, so
                    // entries stay separated.
                    text = mergeText + text;
                }
            }
            List entries = Arrays.asList(text.replace(",", "").split(" "));
            Collections.sort(entries, new AccountTotalsAmountDescComparator(this));
            StringBuilder format = new StringBuilder();
            for (String entry : (List<String>) entries) {
                entry = entry.replace(",", "");
                // Parses the amount after the code. A negative amount is written with the minus
                // before the code, so "EUR-1234.5" becomes "-EUR1,234.50".
                double amount = Double.parseDouble(entry.substring(3, entry.length()));
                if (amount < 0) {
                    format.append("-").append(entry.substring(0, 3)).
                            append(String.format(Locale.ENGLISH, "%,.2f", Math.abs(amount)));
                } else {
                    format.append(entry.substring(0, 3)).
                            append(String.format(Locale.ENGLISH, "%,.2f", Math.abs(amount)));
                }
                format.append(" ");
            }
            owner.view.setText(format.toString());
        }
    }
}
