package cache.wind.money.activities;

import android.content.Intent;

class BottomSheetShareListener implements com.flipboard.bottomsheet.commons.i {

    final MainActivity activity;
    final Intent intent;

    BottomSheetShareListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void a(com.flipboard.bottomsheet.commons.c_2 commonItem) {

        activity.mBottomSheetLayout.c();
        Intent intent = commonItem.a(this.intent);
        activity.startActivity(intent);

    }
}
