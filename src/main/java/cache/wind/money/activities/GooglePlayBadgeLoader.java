/*
 * Runnable that binds clicks on the about screen's Google Play badge image to a
 * GooglePlayBadgeClickAction built around this loader.
 */
package cache.wind.money.activities;

class GooglePlayBadgeLoader implements Runnable {

    GooglePlayBadgeLoader(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    final AboutActivity aboutActivity;

    @Override
    public void run() {
        aboutActivity.bindViewClicks(
                aboutActivity.mBadgeGooglePlayImageView,
                new GooglePlayBadgeClickAction(this)
        );
    }
}
