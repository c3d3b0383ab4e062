/*
 * Handles the confirm dialog's positive button by finding a ConfirmListener and calling its
 * onConfirm.
 */
package cache.wind.money.fragments;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment fragment;

    ConfirmClickListener(final ConfirmDialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // If the hosting activity implements ConfirmListener, it is used. Otherwise the listener
        // is read from the fragment's arguments under the ConfirmListener class name. That lookup
        // may find nothing, in which case the click does nothing.
        final ConfirmListener listener = fragment.getActivity() instanceof ConfirmListener ? (ConfirmListener) fragment.getActivity() : (ConfirmListener) fragment.getArguments().getSerializable(ConfirmListener.class.getName());
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
