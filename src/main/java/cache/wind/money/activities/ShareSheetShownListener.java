package cache.wind.money.activities;

import com.flipboard.bottomsheet.BottomSheetLayout;

class ShareSheetShownListener implements com.flipboard.bottomsheet.n {
    final ShareSheetItemListener shareSheetItemListener;
    final com.flipboard.bottomsheet.commons.c_2 shareTarget;

    ShareSheetShownListener(ShareSheetItemListener shareSheetItemListener, com.flipboard.bottomsheet.commons.c_2 shareTarget) {
        this.shareSheetItemListener = shareSheetItemListener;
        this.shareTarget = shareTarget;
    }

    @Override
    public void a(BottomSheetLayout bottomSheetLayout) {
        shareSheetItemListener.shareSheetHandler.settingsActivity.startActivity(shareTarget.a(shareSheetItemListener.shareIntent));
        shareSheetItemListener.shareSheetHandler.settingsActivity.mBottomSheetLayout.b(this);
    }
}
