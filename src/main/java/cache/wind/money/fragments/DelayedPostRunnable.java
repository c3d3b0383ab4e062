/*
 * Second posted step that calls onContentViewCreated on the owner with the view and saved state
 * kept by the DecorPostRunnable.
 */
package cache.wind.money.fragments;

class DelayedPostRunnable implements Runnable {

    final DecorPostRunnable runnable;

    DelayedPostRunnable(DecorPostRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.owner.onContentViewCreated(runnable.view, runnable.savedInstanceState);
    }
}
