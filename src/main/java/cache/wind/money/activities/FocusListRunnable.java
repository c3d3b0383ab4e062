/*
 * When run, tells the list activity's ListView that it is itself a focusable view now available.
 */
package cache.wind.money.activities;

class FocusListRunnable implements Runnable {

    final BaseListActivity listActivity;

    FocusListRunnable(BaseListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void run() {
        listActivity.listView.focusableViewAvailable(listActivity.listView);
    }
}
