// Stands in for MenuSheetView of Flipboard's bottomsheet-commons 1.5.x (com.flipboard:bottomsheet-commons),
// which is not served on Maven Central. A small working replacement written for this project: a titled list of
// the menu's visible items (icon and title per row), the tapped item handed to the listener.
package com.flipboard.bottomsheet.commons;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.MenuRes;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MenuSheetView extends FrameLayout {

    public enum MenuType {
        LIST
    }

    public interface OnMenuItemClickListener {

        boolean onMenuItemClick(MenuItem item);
    }

    private final Menu menu;
    private final OnMenuItemClickListener listener;
    private final LinearLayout rows;
    private final int firstItemRow;

    /**
     * This stub ignores menuType and always builds a scrolling list of rows, whereas the real
     * class also offers a grid type and lays out the items according to the type passed in.
     */
    public MenuSheetView(Context context, MenuType menuType, CharSequence title, OnMenuItemClickListener listener) {
        super(context);
        this.menu = new MenuBuilder(context);
        this.listener = listener;
        setBackgroundColor(Color.WHITE);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setPadding(dp(16), dp(16), dp(16), dp(8));
            rows.addView(titleView);
        }
        firstItemRow = rows.getChildCount();
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        addView(scrollView);
    }

    public void inflateMenu(@MenuRes int menuRes) {
        new SupportMenuInflater(getContext()).inflate(menuRes, menu);
    }

    public Menu getMenu() {
        return menu;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rows.removeViews(firstItemRow, rows.getChildCount() - firstItemRow);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                rows.addView(createRow(item));
            }
        }
    }

    private View createRow(final MenuItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(48));
        row.setPadding(dp(16), dp(8), dp(16), dp(8));
        if (item.getIcon() != null) {
            ImageView iconView = new ImageView(getContext());
            iconView.setImageDrawable(item.getIcon());
            row.addView(iconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        }
        TextView titleView = new TextView(getContext());
        titleView.setText(item.getTitle());
        titleView.setTextSize(16);
        titleView.setPadding(dp(16), 0, 0, 0);
        row.addView(titleView);
        row.setEnabled(item.isEnabled());
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuItemClick(item);
            }
        });
        return row;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
