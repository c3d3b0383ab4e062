package cache.wind.money.fragments;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class AmountInputFormatter implements rx.functions.Action1<String> {

    final AmountFieldBinder owner;

    AmountInputFormatter(AmountFieldBinder owner) {
        this.owner = owner;
    }

    // Merges the new currency amount into the shown text, replacing the same currency's entry,
    // and rewrites all entries sorted by amount, largest first
    @Override
    public void call(String text) {
        StringBuilder tmp = new StringBuilder();
        String mergeText = owner.view.getText().toString();
        if (!TextUtils.isEmpty(mergeText)) {
            List currencyAmounts = Arrays.asList(mergeText.replace(",", "").split(" "));
            for (String currencyAmount : (List<String>) currencyAmounts) {
                if (currencyAmount.startsWith("-")) {
                    currencyAmount = currencyAmount.substring(1, 4) + "-" + currencyAmount.substring(4, currencyAmount.length());
                }
                tmp.append(currencyAmount).append(" ");
            }
        }
        if (tmp.length() == 0) {
            if (!TextUtils.isEmpty(mergeText)) {
                mergeText = mergeText.replace(",", "");
            }
        } else {
            mergeText = tmp.toString();
        }
        if (TextUtils.isEmpty(mergeText) || !mergeText.contains(text)) {
            if (!TextUtils.isEmpty(mergeText)) {
                String currencyCode = text.substring(0, 3);
                if (mergeText.contains(currencyCode)) {
                    String cText = mergeText.substring(mergeText.indexOf(currencyCode));
                    cText = cText.substring(0, cText.indexOf(" "));
                    String amount = text.substring(3, text.length()).trim();
                    text = mergeText.replace(cText.trim(), currencyCode + amount);
                } else {
                    text = mergeText + text;
                }
            }
            List cArr = Arrays.asList(text.replace(",", "").split(" "));
            Collections.sort(cArr, new AmountDescComparator(this));
            StringBuilder format = new StringBuilder();
            for (String cString : (List<String>) cArr) {
                cString = cString.replace(",", "");
                double amount = Double.parseDouble(cString.substring(3, cString.length()));
                if (amount < 0) {
                    format.append("-").append(cString.substring(0, 3)).
                            append(String.format(Locale.ENGLISH, "%,.2f", Math.abs(amount)));
                } else {
                    format.append(cString.substring(0, 3)).
                            append(String.format(Locale.ENGLISH, "%,.2f", Math.abs(amount)));
                }
                format.append(" ");
            }
            owner.view.setText(format.toString());
        }
    }
}
