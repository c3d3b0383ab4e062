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
    public void call(Object obj) {
        updateTotals((String) obj);
    }

    public void updateTotals(String total) {
        StringBuilder newTotal = new StringBuilder();
        String strValues = (String) this.parent.parent.holder.labels.get(this.parent.parent.index);

        if (!TextUtils.isEmpty(strValues)) {
            for (String str : Arrays.asList(strValues.replace(",", "").split(" "))) {
                // move a leading minus sign behind the currency code
                if (str.startsWith("-")) {
                    str = str.substring(1, 4) + "-" + str.substring(4, str.length());
                }
                newTotal.append(str);
                newTotal.append(" ");
            }
        }
        String filteredTotal = newTotal.length() == 0 ?
                TextUtils.isEmpty(strValues) ? strValues : strValues.replace(",", "")
                : newTotal.toString();

        if (TextUtils.isEmpty(filteredTotal) || !filteredTotal.contains(total)) {
            if (!TextUtils.isEmpty(filteredTotal)) {
                String difference = total.substring(0, 3);
                if (filteredTotal.contains(difference)) {
                    String str3 = filteredTotal.substring(filteredTotal.indexOf(difference));
                    String str4 = str3.substring(0, str3.indexOf(" "));
                    String amount = total.substring(3, total.length()).trim();
                    total = filteredTotal.replace(str4.trim(), difference + amount);
                } else {
                    total = filteredTotal + total;
                }
            }
            List<String> variants = Arrays.asList(total.replace(",", "").split(" "));
            Collections.sort(variants, new AmountComparator(this));
            StringBuilder sortedTotal = new StringBuilder();
            for (String variant : variants) {
                String cleaned = variant.replace(",", "");
                double value = Double.parseDouble(cleaned.substring(3, cleaned.length()));
                sortedTotal.append(value < 0.0
                        ? "-" + cleaned.substring(0, 3)
                        + String.format(Locale.ENGLISH, "%,.2f", Double.valueOf(Math.abs(value)))
                        : cleaned.substring(0, 3)
                        + String.format(Locale.ENGLISH, "%,.2f", Double.valueOf(Math.abs(value))));
                sortedTotal.append(" ");
            }
            this.parent.parent.holder.labels.put(this.parent.parent.index, sortedTotal.toString());
            this.parent.parent.holder.notifyDataSetChanged();
        }
    }
}
