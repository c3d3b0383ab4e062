/*
 * Runnable that marks swipe-back as enabled on the activity and sets the gesture for the current
 * page. The gesture is on for every screen except the main, both lock-pattern and calculator
 * screens.
 */
package cache.wind.money.activities;

class SwipeBackEnabler implements Runnable {

    SwipeBackEnabler(BaseActivity activity) {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void run() {

        try {
            // The flag is set before the helper call, so it stays true even when that call throws
            // and the exception is only logged.
            activity.swipeBackEnabled = true;
            com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(activity)
                    .setSwipeBackEnable(!(activity instanceof MainActivity)
                            && !(activity instanceof ChooseLockPatternActivity)
                            && !(activity instanceof ConfirmLockPatternActivity)
                            && !(activity instanceof CalculatorActivity)
                    );
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.getMessage());
        }
    }
}
