/*
 * Orders share targets by label in reverse, because right is compared to left. Example: "Mail"
 * versus "Drive" gives a negative result for "Drive".compareTo("Mail"), so "Mail" sorts first. The
 * comparison is case-sensitive String order.
 */
package cache.wind.money.activities;

import java.util.Comparator;

class ShareTargetComparator implements Comparator {
    final ShareSheetHandler shareSheetHandler;

    ShareTargetComparator(ShareSheetHandler shareSheetHandler) {
        this.shareSheetHandler = shareSheetHandler;
    }

    @Override
    public int compare(Object leftData, Object rightData) {
        final com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo left = (com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) leftData;
        final com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo right = (com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo) rightData;
        return right.label.compareTo(left.label);
    }
}
