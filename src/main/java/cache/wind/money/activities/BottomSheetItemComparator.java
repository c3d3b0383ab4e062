/*
 * Orders share-sheet entries by label in descending order. compareLabels compares the second label
 * with the first, so for "Mail" and "Chat", Mail sorts ahead of Chat, and compare only casts both
 * arguments.
 */
package cache.wind.money.activities;

import java.util.Comparator;

class BottomSheetItemComparator implements Comparator {

    final MainActivity activity;

    BottomSheetItemComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compareLabels(com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo first, com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo second) {
        return second.label.compareTo(first.label);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareLabels((com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) first, (com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) second);
    }
}
