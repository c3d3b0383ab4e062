/*
 * Rx action that, on each click emission, opens the store listing through the parent loader's
 * about activity. It passes that activity's badge image view.
 */
package cache.wind.money.activities;

class GooglePlayBadgeClickAction implements rx.functions.Action1<Void> {

    final GooglePlayBadgeLoader parent;

    GooglePlayBadgeClickAction(GooglePlayBadgeLoader parent) {
        this.parent = parent;
    }

    @Override
    public void call(Void aVoid) {
        parent.aboutActivity.openStoreListing(parent.aboutActivity.mBadgeGooglePlayImageView);
    }
}
