package cache.wind.money.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.utils.FileConsumer;

import java.util.List;

class EmptyStateUpdater implements FileConsumer {
    final ExpensesFragment2 fragment;

    EmptyStateUpdater(ExpensesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        updateEmptyState((List) o);
    }

    public void updateEmptyState(List list) {
        final boolean empty = list == null || list.isEmpty();
        fragment.adapter.clearAll();
        if (fragment.getActivity() != null) {
            ViewGroup parent = (ViewGroup) ButterKnife.findById(fragment.getActivity(), R.id.content_frame_layout);
            final TextView tv = (TextView) ButterKnife.findById(parent, R.id.empty_text);
            if (empty) {
                if (tv == null) {
                    final TextView messageView = (TextView) fragment.getActivity().getLayoutInflater().inflate(2130968647, parent, false);
                    messageView.setText(2131165374);
                    parent.addView(messageView);
                } else {
                    tv.setText(2131165374);
                    tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv != null) {
                    tv.setVisibility(View.GONE);
                }
                fragment.groupByDay(list);
            }
        }
    }
}
