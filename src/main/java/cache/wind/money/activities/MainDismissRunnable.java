/*
 * Shows the main activity's interstitial ad, then drops the reference and clears the pending flag.
 */
package cache.wind.money.activities;

class MainDismissRunnable implements Runnable {

    final MainActivity activity;

    MainDismissRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.interstitialAd.show();
        activity.interstitialAd = null;
        activity.adShowPending = false;
    }
}
