/*
 * Handles a pick in the share bottom sheet. It closes the sheet on the main activity, builds the
 * concrete intent for the chosen entry from the stored base intent, and starts it.
 */
package cache.wind.money.activities;

import android.content.Intent;

class BottomSheetShareListener implements com.flipboard.bottomsheet.commons.IntentPickerSheetView.OnIntentPickedListener {

    final MainActivity activity;
    final Intent intent;

    BottomSheetShareListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onIntentPicked(com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo activityInfo) {

        activity.mBottomSheetLayout.dismissSheet();
        Intent targetIntent = activityInfo.getConcreteIntent(this.intent);
        activity.startActivity(targetIntent);

    }
}
