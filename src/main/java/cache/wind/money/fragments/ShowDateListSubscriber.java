package cache.wind.money.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;

import java.io.Serializable;
import java.util.List;

class ShowDateListSubscriber implements c.c.b_2 {

    final long timestamp;
    final DateItemClickListener parent;

    ShowDateListSubscriber(DateItemClickListener parent, long timestamp) {

        this.parent = parent;
        this.timestamp = timestamp;
    }

    @Override
    public void a(Object entries) {

        showDetail((List) entries);
    }

    public void showDetail(List entries) {

        Bundle args = new Bundle();
        args.putString(String.class.getName(), DateUtils.formatDateTime(parent.fragment.i(), timestamp, 32));
        args.putSerializable(List.class.getName(), (Serializable) entries);

        ListDialogFragment fragment = new ListDialogFragment();
        fragment.g(args);

        fragment.a(parent.fragment.m(), ListDialogFragment.class.getName());
    }
}
