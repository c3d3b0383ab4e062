/*
 * Binds AboutActivity's four annotated fields to views looked up by id, and clears them again on
 * unbind.
 */
package cache.wind.money.activities;

import android.view.View;

import butterknife.ButterKnife;

import cache.wind.money.R;

public class AboutActivity$$ViewBinder implements ButterKnife.ViewBinder {
  public void bind(ButterKnife.Finder finder, AboutActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and castView turns the found
    // View into the field's declared type.
    view = finder.findRequiredView(source, R.id.app_icon, "field 'mAppIconImageView'");
    target.mAppIconImageView = finder.castView(view, R.id.app_icon, "field 'mAppIconImageView'");
    view = finder.findRequiredView(source, R.id.app_version, "field 'mVersionTextView'");
    target.mVersionTextView = finder.castView(view, R.id.app_version, "field 'mVersionTextView'");
    view = finder.findRequiredView(source, R.id.app_development_by, "field 'mDevelopmentByTextView'");
    target.mDevelopmentByTextView = finder.castView(view, R.id.app_development_by, "field 'mDevelopmentByTextView'");
    view = finder.findRequiredView(source, R.id.badge_google_play, "field 'mBadgeGooglePlayImageView'");
    target.mBadgeGooglePlayImageView = finder.castView(view, R.id.badge_google_play, "field 'mBadgeGooglePlayImageView'");
  }

  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source) {
    // Untyped entry point; it casts and delegates, so the target must be an AboutActivity.
    bind(finder, (AboutActivity) target, source);
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  public void unbind(AboutActivity target) {
    target.mAppIconImageView = null;
    target.mVersionTextView = null;
    target.mDevelopmentByTextView = null;
    target.mBadgeGooglePlayImageView = null;
  }

  @Override
  public void unbind(Object target) {
    unbind((AboutActivity) target);
  }
}
