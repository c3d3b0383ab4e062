/*
 * Base fragment with Rx lifecycle binding.
 */
package cache.wind.money.fragments;

import android.content.Intent;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

public abstract class BaseAppFragment extends com.trello.rxlifecycle.components.support.RxDialogFragment {

    @Override
    public void startActivity(Intent intent) {
        // Forwards to the host activity, which is null when the fragment is detached.
        getActivity().startActivity(intent);
    }

    public void bindTextInput(TextView view, rx.functions.Action1 action) {
        // Delivers each text change of view to action on the main thread until DESTROY_VIEW.
        RxTextView.textChangeEvents(view).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
    }
}
