/*
 * Offers a backup file for sending from the settings screen. A null file shows a short snackbar
 * with the unable-to-backup message and stops. Otherwise an ACTION_SEND intent is shown in a
 * bottom-sheet intent picker. The intent has the message/rfc822 type, the app name as subject and
 * the file as its stream.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;

import cache.wind.money.R;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView;

import java.io.File;

class ShareSheetHandler implements rx.functions.Action1<File> {
    final SettingsActivity settingsActivity;

    ShareSheetHandler(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void call(File file) {
        if (file == null) {
            Snackbar.make(settingsActivity.mBackupViaEmailItem, R.string.unable_to_backup, Snackbar.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("message/rfc822");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, settingsActivity.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        IntentPickerSheetView sheetView = new IntentPickerSheetView(settingsActivity, shareIntent, R.string.send_via,
                new ShareSheetItemListener(this, shareIntent));
        sheetView.setSortMethod(new ShareTargetComparator(this));
        settingsActivity.mBottomSheetLayout.showWithSheetView(sheetView);
    }
}
