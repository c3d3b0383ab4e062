/*
 * Turns touches on a RecyclerView into row taps and long presses. Every intercepted event is fed
 * to a GestureDetector that calls back into this class. Those callbacks find the child view under
 * the touch, set or clear its pressed state and report its adapter position to the
 * OnItemClickListener.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnItemTouchListener;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener extends GestureDetector.SimpleOnGestureListener implements OnItemTouchListener {

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(RecyclerView recyclerView, OnItemClickListener listener) {
        // Both are required: the detector needs the view's context and every callback uses the
        // listener.
        if (recyclerView == null || listener == null) {
            throw new IllegalArgumentException(
                    "RecyclerView and Listener arguments can not be null");
        }
        this.recyclerView = recyclerView;
        this.listener = listener;

        gestureDetector = new GestureDetector(recyclerView.getContext(), this);
    }

    /**
     * Returns null when the touch falls outside every row; the callbacks then do nothing.
     */
    private View findChildViewUnder(MotionEvent e) {
        return recyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // do nothing.
    }

    /**
     * Returning false only observes the events, so RecyclerView still scrolls and its children
     * still get touches.
     */
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // do nothing.
    }

    public void onLongPress(MotionEvent event) {
        View childView = findChildViewUnder(event);
        if (childView != null) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION; that value is passed on
            // as is.
            int childPosition = recyclerView.getChildAdapterPosition(childView);
            listener.onItemLongClick(recyclerView, childView, childPosition);
            // Clears the highlight that onShowPress set.
            childView.setPressed(false);
        }
    }

    public void onShowPress(MotionEvent event) {
        View childView = findChildViewUnder(event);
        if (childView != null) {
            childView.setPressed(true);
        }
    }

    /**
     * Returns true only when a row was hit, telling the detector the tap was used.
     */
    public boolean onSingleTapUp(MotionEvent event) {
        View childView = findChildViewUnder(event);
        if (childView != null) {
            childView.setPressed(false);
            int childPosition = recyclerView.getChildAdapterPosition(childView);
            listener.onItemClick(recyclerView, childView, childPosition);
            return true;
        }
        return false;
    }
}
