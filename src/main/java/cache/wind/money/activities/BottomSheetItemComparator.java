package cache.wind.money.activities;

import java.util.Comparator;

class BottomSheetItemComparator implements Comparator {

    final MainActivity activity;

    BottomSheetItemComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compareTitles(com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo commonItem, com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo commonItem2) {
        return commonItem2.label.compareTo(commonItem.label);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareTitles((com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) obj, (com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) obj2);
    }
}
