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

public abstract class BaseDateFragment extends com.trello.rxlifecycle.components.a.c_2 {

    protected abstract void onViewCreated(View view, Bundle savedInstanceState);

    private void animateContentView() {
        if (j() != null) {
            View contentView = ButterKnife.findById(j(), android.R.id.content);
            contentView.postDelayed(new StartAnimationRunnable(this, contentView), 50L);
        }
    }

    public void onReady() { }

    // Defers onViewCreated until the decor view has been laid out
    private void onViewReady(View view, Bundle savedInstanceState) {
        j().getWindow().getDecorView().post(new DecorPostRunnable(this, view, savedInstanceState));
    }

    @Override
    public void a(Intent activity) {
        j().startActivity(activity);
    }

    public void onItemSelected(Integer balanceRes, String drawableUri) {
    }
    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    public void bindViewAction(View view, c.c.b_2 action) {
        RxView.a(view).c(1L, TimeUnit.SECONDS).a(a(FragmentEvent.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(action);
    }

    public void bindTextAction(TextView view, c.c.b_2 action) {
        RxTextView.a(view).a(200L, TimeUnit.MILLISECONDS).a(a(FragmentEvent.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(action);
    }

    public void startActivityWithTransition(Intent intent) {
        a(intent);
        j().overridePendingTransition(2131034130, 2131034133);
        animateContentView();
    }

    public void bindAmount(TextView textView, int icon, int color) {
        c.c_2.a(Integer.valueOf(icon)).
                b(c.h.m.b()).a(c.h.m.c()).d(new TintedIconFunc(this, textView, color)).a(a(FragmentEvent.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(new LeftDrawableAction(this, textView));
    }

    public String formatRelativeDate(long toTime) {
        String dateTime;
        if (DateUtils.isToday(toTime)) {
            dateTime = a(2131165443);
        } else if (DateUtils.isToday(toTime - 86400000)) {
            dateTime = a(2131165444);
        } else if (DateUtils.isToday(toTime + 86400000)) {
            dateTime = a(2131165470);
        } else {
            Calendar nowDate = Calendar.getInstance();
            Calendar toDate = Calendar.getInstance();
            toDate.setTimeInMillis(toTime);
            if (nowDate.get(Calendar.YEAR) == toDate.get(Calendar.YEAR) &&
                    nowDate.get(Calendar.WEEK_OF_YEAR) == toDate.get(Calendar.WEEK_OF_YEAR)) {
                dateTime = DateUtils.formatDateTime(i(), toTime, DateUtils.FORMAT_SHOW_WEEKDAY);
            } else {
                dateTime = DateFormat.getDateInstance().format(toTime);
            }
        }
        return dateTime;
    }

    public void bindAmountWithColor(TextView textView, int icon, int color) {
        c.c_2.a(Integer.valueOf(icon)).
                b(c.h.m.b()).a(c.h.m.c()).d(new IconTinter(this, textView, color)).a(a(FragmentEvent.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(new RightDrawableAction(this, textView));
    }
}
