/*
 * Detects single taps on RecyclerView items. Each touch event it sees as an item-touch listener is
 * fed into a GestureDetector. When the detector reports a tap over a child, the child and its
 * adapter position go to the ItemClickCallback. The listener never intercepts, so scrolling and
 * the children's own touch handling go on as usual.
 */
package cache.wind.money.faces;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {

    private ItemClickCallback callback;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, ItemClickCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes the detector's onTouchEvent report true for the up event that
        // completes a single tap.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // The child under the event is looked up first, then the detector decides whether this
        // event completes a tap.
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (gestureDetector.onTouchEvent(event) && childView != null) {
            // The position can be RecyclerView.NO_POSITION when the child's adapter position is
            // not known, for example during a layout change.
            callback.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false leaves the event with the RecyclerView and its children.
        return false;
    }

    /**
     * Left empty because onInterceptTouchEvent never returns true, which is the only case in which
     * RecyclerView sends events here.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
