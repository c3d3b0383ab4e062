package cache.wind.money.activities;

import java.util.Comparator;

class BottomSheetItemComparator implements Comparator {

    final MainActivity activity;

    BottomSheetItemComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compareTitles(com.flipboard.bottomsheet.commons.c_2 commonItem, com.flipboard.bottomsheet.commons.c_2 commonItem2) {
        return commonItem2.b.compareTo(commonItem.b);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareTitles((com.flipboard.bottomsheet.commons.c_2) obj, (com.flipboard.bottomsheet.commons.c_2) obj2);
    }
}
