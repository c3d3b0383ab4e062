/*
 * Runs once the share bottom sheet has finished closing. It starts the picked share target with
 * the share intent, then removes itself from the sheet layout so later dismissals do not launch it
 * again.
 */
package cache.wind.money.activities;

import com.flipboard.bottomsheet.BottomSheetLayout;

class ShareSheetDismissedListener implements com.flipboard.bottomsheet.OnSheetDismissedListener {
    final ShareSheetItemListener shareSheetItemListener;
    final com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo shareTarget;

    ShareSheetDismissedListener(ShareSheetItemListener shareSheetItemListener, com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo shareTarget) {
        this.shareSheetItemListener = shareSheetItemListener;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onDismissed(BottomSheetLayout bottomSheetLayout) {
        // getConcreteIntent turns the general share intent into one aimed at the picked target.
        shareSheetItemListener.shareSheetHandler.settingsActivity.startActivity(shareTarget.getConcreteIntent(shareSheetItemListener.shareIntent));
        shareSheetItemListener.shareSheetHandler.settingsActivity.mBottomSheetLayout.removeOnSheetDismissedListener(this);
    }
}
