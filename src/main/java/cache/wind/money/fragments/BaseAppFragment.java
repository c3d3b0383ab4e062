package cache.wind.money.fragments;

import android.content.Intent;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

public abstract class BaseAppFragment extends com.trello.rxlifecycle.components.a.b_2 {

    @Override
    public void a(Intent activity) {
        j().startActivity(activity);
    }

    public void bindTextInput(TextView amountView, c.c.b_2 action) {
        RxTextView.a(amountView).a(a(FragmentEvent.DESTROY_VIEW)).a(c.a.b.a_2.a()).a(action);
    }
}
