/*
 * Shows the about screen: the app icon, the version text, a clickable developer link and a Play
 * badge, plus a helper that opens the app's store listing.
 */
package cache.wind.money.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.app_icon)
    ImageView mAppIconImageView;
    @Bind(R.id.app_version)
    TextView mVersionTextView;
    @Bind(R.id.app_development_by)
    TextView mDevelopmentByTextView;
    @Bind(R.id.badge_google_play)
    ImageView mBadgeGooglePlayImageView;

    /**
     * Only the Play badge id is handled; it first tries the market: scheme and, when no activity
     * can take that intent, falls back to the web listing for the same package name.
     */
    void openStoreListing(View view) {
        String packageName = getPackageName();
        switch (view.getId()) {
            case R.id.badge_google_play:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        loadImage(mAppIconImageView, R.mipmap.ic_launcher);
        mVersionTextView.setText(getString(R.string.about_version_format, "1.0"));
        // A LinkMovementMethod is needed for the anchor produced by Html.fromHtml below to respond
        // to taps.
        mDevelopmentByTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mDevelopmentByTextView.setText(Html.fromHtml(getString(R.string.about_development_by_format, "<a href=\"https://play.google.com/store/apps/developer?id=Sample.Studio\">Sample.Studio</a>")));
        loadImageThen(mBadgeGooglePlayImageView, R.drawable.badge_google_play, new GooglePlayBadgeLoader(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        setupToolbar(R.id.toolbar, true);
        // Binding comes after setContentView so the ids exist; initContent reads these fields, so
        // it depends on this having run.
        ButterKnife.bind(this);
    }
}
