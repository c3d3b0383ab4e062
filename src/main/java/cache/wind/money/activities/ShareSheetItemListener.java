package cache.wind.money.activities;

import android.content.Intent;

import com.flipboard.bottomsheet.commons.i;

class ShareSheetItemListener implements i {
    final ShareSheetHandler shareSheetHandler;
    final Intent shareIntent;

    ShareSheetItemListener(ShareSheetHandler shareSheetHandler, Intent shareIntent) {
        this.shareSheetHandler = shareSheetHandler;
        this.shareIntent = shareIntent;
    }

    @Override
    public void a(com.flipboard.bottomsheet.commons.c_2 shareTarget) {
        if (shareSheetHandler.settingsActivity.mBottomSheetLayout.d()) {
            shareSheetHandler.settingsActivity.mBottomSheetLayout.a(new ShareSheetShownListener(this, shareTarget));
            shareSheetHandler.settingsActivity.mBottomSheetLayout.c();
        }
    }
}
