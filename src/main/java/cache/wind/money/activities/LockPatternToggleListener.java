/*
 * Reacts to the lock-pattern switch. Turning it on starts the pattern-choosing screen, and turning
 * it off clears the stored pattern through the manager.
 */
package cache.wind.money.activities;

import android.content.Intent;
import android.widget.CompoundButton;

import cache.wind.money.utils.PatternLockManager;

class LockPatternToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsInitListener settingsInitListener;
    /**
     * The same manager whose hasPattern() set the switch's initial state in the init listener.
     */
    final PatternLockManager lockPatternManager;

    LockPatternToggleListener(SettingsInitListener settingsInitListener, PatternLockManager lockPatternManager) {
        this.settingsInitListener = settingsInitListener;
        this.lockPatternManager = lockPatternManager;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Nothing is stored when the switch is checked; this branch only starts the choose-pattern
        // screen.
        if (isChecked) {
            Intent intent = new Intent(settingsInitListener.settingsActivity.getApplicationContext(),
                    ChooseLockPatternActivity.class);
            settingsInitListener.settingsActivity.startActivity(intent);
        } else {
            lockPatternManager.clearPattern();
        }
    }
}
