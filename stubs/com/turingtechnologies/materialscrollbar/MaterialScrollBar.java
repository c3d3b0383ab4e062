// Stands in for MaterialScrollBar of MaterialScrollBar 10.x (com.turingtechnologies.materialscrollbar:lib), which is
// not served on Maven Central. A small working replacement written for this project: a view laid over the
// RecyclerView (in its parent) that draws a bar with a handle at its right edge; dragging along the bar scrolls the
// list and shows the indicator, and with lightOnTouch the handle lights up only while it is touched.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class MaterialScrollBar extends FrameLayout {

    /**
     * These bar and handle colours are fixed in this stub, whereas the real library provides
     * setters such as setHandleColour to change them at runtime.
     */
    private static final int BAR_COLOR = 0x20000000;
    private static final int HANDLE_COLOR = 0xFF607D8B;
    private static final int HANDLE_OFF_COLOR = 0xFF9C9C9C;

    private final RecyclerView recyclerView;
    private final boolean lightOnTouch;
    private final Paint paint = new Paint();
    private final int barWidth;
    private Indicator indicator;
    private boolean dragging;

    MaterialScrollBar(Context context, RecyclerView recyclerView, boolean lightOnTouch) {
        super(context);
        this.recyclerView = recyclerView;
        this.lightOnTouch = lightOnTouch;
        barWidth = dp(8);
        setWillNotDraw(false);
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_LEFT, recyclerView.getId());
            params.addRule(RelativeLayout.ALIGN_TOP, recyclerView.getId());
            params.addRule(RelativeLayout.ALIGN_RIGHT, recyclerView.getId());
            params.addRule(RelativeLayout.ALIGN_BOTTOM, recyclerView.getId());
            parent.addView(this, params);
        } else {
            parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                invalidate();
            }
        });
    }

    public MaterialScrollBar addIndicator(Indicator indicator, boolean addSpaceForIndicator) {
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(dp(72), dp(72), Gravity.TOP | Gravity.RIGHT);
        params.rightMargin = barWidth + (addSpaceForIndicator ? dp(8) : 0);
        addView(indicator, params);
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getWidth() - barWidth;
        paint.setColor(BAR_COLOR);
        canvas.drawRect(left, 0, getWidth(), getHeight(), paint);
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        if (range <= extent) {
            return;
        }
        float handleHeight = Math.max(getHeight() * extent / (float) range, dp(48));
        float top = (getHeight() - handleHeight) * recyclerView.computeVerticalScrollOffset() / (range - extent);
        paint.setColor(lightOnTouch && !dragging ? HANDLE_OFF_COLOR : HANDLE_COLOR);
        canvas.drawRect(left, top, getWidth(), top + handleHeight, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - dp(24)) {
                    return false;
                }
                dragging = true;
                scrollToTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollToTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (indicator != null) {
                    indicator.setVisibility(INVISIBLE);
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void scrollToTouch(float y) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, y / getHeight()));
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (indicator != null) {
            indicator.setText(indicator.getTextElement(position, adapter));
            indicator.setTranslationY(Math.max(0f, Math.min(getHeight() - indicator.getHeight(), y - indicator.getHeight() / 2f)));
            indicator.setVisibility(VISIBLE);
        }
        invalidate();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
