package cache.wind.money.activities;

import java.util.Comparator;

class ShareTargetComparator implements Comparator {
    final ShareSheetHandler shareSheetHandler;

    ShareTargetComparator(ShareSheetHandler shareSheetHandler) {
        this.shareSheetHandler = shareSheetHandler;
    }

    @Override
    public int compare(Object leftData, Object rightData) {
        final com.flipboard.bottomsheet.commons.c_2 left = (com.flipboard.bottomsheet.commons.c_2) leftData;
        final com.flipboard.bottomsheet.commons.c_2 right = (com.flipboard.bottomsheet.commons.c_2) rightData;
        return right.b.compareTo(left.b);
    }
}
