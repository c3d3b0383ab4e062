/*
 * Reacts to a target picked in the share sheet. It defers the launch until the sheet has closed by
 * registering a dismissed listener and then dismissing the sheet.
 */
package cache.wind.money.activities;

import android.content.Intent;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView.OnIntentPickedListener;

class ShareSheetItemListener implements OnIntentPickedListener {
    final ShareSheetHandler shareSheetHandler;
    final Intent shareIntent;

    ShareSheetItemListener(ShareSheetHandler shareSheetHandler, Intent shareIntent) {
        this.shareSheetHandler = shareSheetHandler;
        this.shareIntent = shareIntent;
    }

    @Override
    public void onIntentPicked(com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo shareTarget) {
        // If the sheet is no longer showing, the pick is ignored and nothing is launched.
        if (shareSheetHandler.settingsActivity.mBottomSheetLayout.isSheetShowing()) {
            shareSheetHandler.settingsActivity.mBottomSheetLayout.addOnSheetDismissedListener(new ShareSheetDismissedListener(this, shareTarget));
            // The listener is added before dismissSheet so that it is already in place when the
            // dismissal is reported.
            shareSheetHandler.settingsActivity.mBottomSheetLayout.dismissSheet();
        }
    }
}
