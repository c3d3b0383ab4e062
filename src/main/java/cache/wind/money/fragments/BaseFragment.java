/*
 * Base fragment on RxFragment that gives subclasses lifecycle-bound Rx helpers. onViewCreated
 * defers to a runnable posted on the window's decor view, which receives the view and saved state.
 * The click and text-change helpers stop at DESTROY_VIEW and deliver on the main thread. The
 * drawable-tint helpers build the icon off the main thread. formatRelativeDate turns a timestamp
 * into a day word, a weekday or a full date.
 */
package cache.wind.money.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import cache.wind.money.R;

public abstract class BaseFragment extends com.trello.rxlifecycle.components.support.RxFragment {

    /**
     * Subclasses set up their content view here.
     */
    protected abstract void onContentViewCreated(View view, Bundle savedInstanceState);

    /**
     * Posts StartAnimationRunnable on the activity's content view after 50 ms. This is skipped
     * when the fragment has no activity.
     */
    private void animateContentView() {
        if (getActivity() != null) {
            View contentView = ButterKnife.findById(getActivity(), android.R.id.content);
            contentView.postDelayed(new StartAnimationRunnable(this, contentView), 50L);
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onReady() { }

    // Defers onViewCreated until the decor view has been laid out
    private void onViewReady(View view, Bundle savedInstanceState) {
        // Needs an attached activity; getActivity() returning null would throw
        // NullPointerException here.
        getActivity().getWindow().getDecorView().post(new DecorPostRunnable(this, view, savedInstanceState));
    }

    @Override
    public void startActivity(Intent intent) {
        // Launching through the activity lets startActivityWithTransition's
        // overridePendingTransition apply to this same launch.
        getActivity().startActivity(intent);
    }

    /**
     * Empty by default; subclasses override it to react to a query.
     */
    public void applyQuery(Integer position, String query) {
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    public void bindClick(View view, rx.functions.Action1 action) {
        // throttleFirst lets the first click through and drops repeats within one second. Taps at
        // 0 ms, 400 ms and 1200 ms deliver only those at 0 and 1200.
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }

    public void bindTextChanges(TextView view, rx.functions.Action1 action) {
        // debounce emits only after 200 ms without a further change. Its timer thread is not the
        // UI thread, so observeOn moves delivery back to the main thread before views are touched.
        RxTextView.textChangeEvents(view).debounce(200L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }

    public void startActivityWithTransition(Intent intent) {
        startActivity(intent);
        // The pending transition has to be set right after startActivity to apply to that launch.
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        animateContentView();
    }

    public void setTintedLeftDrawable(TextView textView, int icon, int color) {
        // TintedIconFunc runs on an io thread and LeftDrawableAction on the main thread. The bind
        // to DESTROY_VIEW drops the result if the view is destroyed first.
        rx.Observable.just(icon).
                subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.io()).map(new TintedIconFunc(this, textView, color)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LeftDrawableAction(this, textView));
    }

    public String formatRelativeDate(long toTime) {
        String dateTime;
        // Today is tested first. A time one day ahead of now shifts back into today and reads
        // "tomorrow"; one day behind reads "yesterday".
        if (DateUtils.isToday(toTime)) {
            dateTime = getString(R.string.today);
        } else if (DateUtils.isToday(toTime - DateUtils.DAY_IN_MILLIS)) {
            dateTime = getString(R.string.tomorrow);
        } else if (DateUtils.isToday(toTime + DateUtils.DAY_IN_MILLIS)) {
            dateTime = getString(R.string.yesterday);
        } else {
            Calendar nowDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();
            toDate.setTimeInMillis(toTime);
            // Same year and same WEEK_OF_YEAR, by the default Calendar's week rules, shows only
            // the weekday name. Anything else falls through to the default-locale date format.
            if (nowDate.get(Calendar.YEAR) == toDate.get(Calendar.YEAR) &&
                    nowDate.get(Calendar.WEEK_OF_YEAR) == toDate.get(Calendar.WEEK_OF_YEAR)) {
                dateTime = DateUtils.formatDateTime(getContext(), toTime, DateUtils.FORMAT_SHOW_WEEKDAY);
            } else {
                dateTime = DateFormat.getDateInstance().format(toTime);
            }
        }
        return dateTime;
    }

    public void setTintedRightDrawable(TextView textView, int icon, int color) {
        // Same pipeline as the left variant, with IconTinter and RightDrawableAction.
        rx.Observable.just(icon).
                subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.io()).map(new IconTinter(this, textView, color)).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RightDrawableAction(this, textView));
    }
}
