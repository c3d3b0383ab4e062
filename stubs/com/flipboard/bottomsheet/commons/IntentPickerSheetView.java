// Stands in for IntentPickerSheetView of Flipboard's bottomsheet-commons 1.5.x (com.flipboard:bottomsheet-commons),
// which is not served on Maven Central. A small working replacement written for this project: a titled list of the
// activities that handle the intent (label and icon per row), sorted by the sort method, the tapped one handed on.
package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IntentPickerSheetView extends FrameLayout {

    public interface OnIntentPickedListener {

        void onIntentPicked(ActivityInfo activityInfo);
    }

    public static class ActivityInfo {

        public Drawable icon;
        public final String label;
        public final ComponentName componentName;

        ActivityInfo(Drawable icon, String label, ComponentName componentName) {
            this.icon = icon;
            this.label = label;
            this.componentName = componentName;
        }

        public Intent getConcreteIntent(Intent intent) {
            Intent concreteIntent = new Intent(intent);
            concreteIntent.setComponent(componentName);
            return concreteIntent;
        }
    }

    private final Intent intent;
    private final OnIntentPickedListener listener;
    private final LinearLayout rows;
    private Comparator<ActivityInfo> sortMethod;

    public IntentPickerSheetView(Context context, Intent intent, @StringRes int titleRes, OnIntentPickedListener listener) {
        super(context);
        this.intent = intent;
        this.listener = listener;
        setBackgroundColor(Color.WHITE);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(titleRes);
        titleView.setTextSize(18);
        titleView.setPadding(dp(16), dp(16), dp(16), dp(8));
        rows.addView(titleView);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        addView(scrollView);
    }

    public void setSortMethod(Comparator<ActivityInfo> sortMethod) {
        this.sortMethod = sortMethod;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PackageManager packageManager = getContext().getPackageManager();
        List<ActivityInfo> activityInfos = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            activityInfos.add(new ActivityInfo(resolveInfo.loadIcon(packageManager), resolveInfo.loadLabel(packageManager).toString(), componentName));
        }
        // When no sort method has been set, the rows keep the order that queryIntentActivities
        // returns. Flipboard's IntentPickerSheetView sorts them alphabetically by label by
        // default.
        if (sortMethod != null) {
            Collections.sort(activityInfos, sortMethod);
        }
        rows.removeViews(1, rows.getChildCount() - 1);
        for (ActivityInfo activityInfo : activityInfos) {
            rows.addView(createRow(activityInfo));
        }
    }

    private View createRow(final ActivityInfo activityInfo) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), dp(8), dp(16), dp(8));
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(activityInfo.icon);
        row.addView(iconView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView labelView = new TextView(getContext());
        labelView.setText(activityInfo.label);
        labelView.setTextSize(16);
        labelView.setPadding(dp(16), 0, 0, 0);
        row.addView(labelView);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIntentPicked(activityInfo);
            }
        });
        return row;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
