/*
 * Base for the app's screens: it keeps a static stack of live activities, asks for the pattern
 * lock when the app returns to the foreground, and initializes the database and currencies once
 * storage permissions are held. Lifecycle callbacks drive it. onCreate pushes onto the stack and
 * registers as the application's foreground listener, onPostCreate defers swipe-back setup and
 * subclass content through the decor view, and each window focus gain runs the permission check.
 * Outgoing intents are tagged with the package name so internal launches can be marked. Helper
 * methods bind Rx click, text and image streams that stop at DESTROY and deliver on the main
 * thread.
 */
package cache.wind.money.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cache.wind.money.ForegroundListener;
import cache.wind.money.MoneyApplication;
import cache.wind.money.R;
import cache.wind.money.utils.CurrencyHelper;
import cache.wind.money.utils.DatabaseManager;
import cache.wind.money.utils.PatternLockManager;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends RxAppCompatActivity implements ForegroundListener
{

	public static final char[] SEPARATORS = {',', ';', ' '};
	/**
	 * Every live BaseActivity in creation order, shared by all instances. Entries are added in
	 * onCreate and removed in onDestroy, so the last entry is the newest.
	 */
	private static final ArrayList activityStack = new ArrayList();
	/**
	 * Both storage permissions must be granted before the database is opened on API 23 and later.
	 */
	private static final String PERMISSIONS[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
	Manifest.permission.READ_EXTERNAL_STORAGE };
	/**
	 * False until the first onResume, so the application hears of a resume only on later returns,
	 * not on first display.
	 */
	private boolean hasResumed;
	/**
	 * Read by onBackPressed, which ignores back presses on ordinary screens while this is false;
	 * this class never sets it.
	 */
	boolean swipeBackEnabled;
	/**
	 * True when the most recently started intent is internal; cleared on every later resume.
	 */
	private boolean internalIntent;

	private void initWithBundle(Bundle bundle)
	{
		// Deferred twice, first through the decor view's queue and then through a Handler, so
		// swipe-back setup and initContent run after onPostCreate returns. The bundle is null on a
		// fresh start.
		postOnDecorView(new RestoreStateRunnable(this, bundle));
	}

	private void markInternalIntent(Intent intent)
	{
		ComponentName component = intent.getComponent();
		// Reset first so a previous launch's result never carries over. Both start methods add our
		// package-name extra before calling this, so the extra test below matches for any intent
		// routed through them.
		internalIntent = false;
		if (component == null || component.getPackageName() == null || !component.getPackageName().equals(getPackageName()))
			if (!getPackageName().equals(intent.getStringExtra("package-name")))
				return;
		internalIntent = true;
	}

	private void initDatabaseIfPermitted()
	{
		// Before API 23, storage permissions are granted at install, so initialization runs
		// directly.
		if (Build.VERSION.SDK_INT < 23)
		{
			DatabaseManager.init(getApplication());
			CurrencyHelper.initCurrencies(this);
		} else
		{
			// Starts true only if there is something to check, then ANDs in each result, so a
			// single missing permission makes it false.
			boolean granted = (PERMISSIONS.length != 0);
			String permissions[] = PERMISSIONS;
			String permission;
			for (int i = 0, count = permissions.length; i < count;)
			{
				permission = permissions[i];
				i++;
				granted &= (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
			}

			if (granted)
			{
				DatabaseManager.init(getApplication());
				CurrencyHelper.initCurrencies(this);
			} else
			{
				// Request code 91 ties this request to its case in onRequestPermissionsResult.
				ActivityCompat.requestPermissions(this, PERMISSIONS, 91);
			}
		}
	}

	private void scheduleViewReveal()
	{
		View v = ButterKnife.findById(this, android.R.id.content);
		// Hands the content view to ViewAnimationStarter 50 ms later, after the forward transition
		// has been requested.
		v.postDelayed(new ViewAnimationStarter(this, v), 50L);
	}

	void setupSwipeBack()
	{
		// Swipe-back is configured disabled at first. The relate offset is a quarter of screen
		// width, e.g. 270 px on a 1080 px display.
		SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false).setSwipeEdgePercent(0.2F).setSwipeSensitivity(0.5F).setClosePercent(0.5F).setSwipeRelateEnable(true).setSwipeRelateOffset(getResources().getDisplayMetrics().widthPixels / 4).addListener(new SwipeBackListenerAdapter(this));
		View v = ButterKnife.findById(this, android.R.id.content);
		// The delay is the slide_out_from_right duration less 50 ms before SwipeBackEnabler runs,
		// e.g. a 300 ms animation gives 250 ms.
		v.postDelayed(new SwipeBackEnabler(this), AnimationUtils.loadAnimation(this, R.anim.slide_out_from_right).getDuration() - 50L);
	}

	// Two decimals, or all of them when the amount has more, so that the parts of a split still add up to its total
	static String formatAmount(double amount)
	{
		// E.g. 3.5 has scale 1 and prints 3.50, while 1.005 has scale 3 and prints 1.005
		// unchanged. The ENGLISH locale keeps a dot separator on any device locale.
		return BigDecimal.valueOf(amount).scale() > 2 ? BigDecimal.valueOf(amount).toPlainString() : String.format(Locale.ENGLISH, "%.2f", amount);
	}

	public String formatRelativeDate(long time)
	{
		if (DateUtils.isToday(time))
			return getString(R.string.today);
		// If time minus one day is today, then time is tomorrow; the next test adds a day to catch
		// yesterday.
		if (DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS))
			return getString(R.string.tomorrow);
		if (DateUtils.isToday(DateUtils.DAY_IN_MILLIS + time))
			return getString(R.string.yesterday);
		Calendar today = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// Same year and same week number gives a weekday name. Week boundaries follow the default
		// locale's first day of week, and a date that shares a week number across a year boundary
		// falls through.
		if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR))
			return DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_WEEKDAY);
		// Any other date uses the default locale's medium date style.
		return DateFormat.getDateInstance().format(time);
	}

	/**
	 * Subclass hook, run after onPostCreate, with the saved-state bundle, which is null on a first
	 * launch.
	 */
	protected abstract void initContent(Bundle bundle);

	/**
	 * throttleFirst passes the first click and drops any others for one second, so a double tap
	 * acts once. bindUntilEvent unsubscribes at DESTROY, and the action runs on the main thread.
	 */
	public void bindToolbarClicks(Toolbar toolbar, rx.functions.Action1 action)
	{
		RxToolbar.itemClicks(toolbar).throttleFirst(1L, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
	}

	public void bindNavigationClicks(Toolbar toolbar, rx.functions.Action1 action)
	{
		RxToolbar.navigationClicks(toolbar).throttleFirst(1L, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
	}

	public void bindViewClicks(View view, rx.functions.Action1 action)
	{
		RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
	}

	/**
	 * Same as bindViewClicks but with no throttle, so every tap reaches the action.
	 */
	public void bindViewTaps(View view, rx.functions.Action1 action)
	{
		RxView.clicks(view).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
	}

	public void loadImage(ImageView imageView, int drawableRes)
	{
		com.squareup.picasso.Picasso.with(imageView.getContext()).load(drawableRes).into(imageView);
	}

	public void loadTintedImage(ImageView imageView, int drawableRes, int colorRes, Runnable callback)
	{
		// observeOn(io) moves the tint map onto the io scheduler. The drawable is then applied on
		// the main thread, and the chain is dropped at DESTROY.
		rx.Observable.just(drawableRes).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.io()).map(new DrawableTintFunc(this, imageView, colorRes)).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ImageLoadAction(this, imageView, callback));
	}

	public void loadImageThen(ImageView imageView, int drawableRes, Runnable callback)
	{
		// The callback runs only if Picasso loads the image successfully.
		com.squareup.picasso.Picasso.with(imageView.getContext()).load(drawableRes).into(imageView, new ImageLoadCallback(this, callback));
	}

	public void loadTintedText(TextView textView, int drawableRes, int colorRes)
	{
		// Same pipeline as loadTintedImage, but the tinted drawable goes to CompoundDrawableSetter
		// for the text view.
		rx.Observable.just(drawableRes).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.schedulers.Schedulers.io()).map(new TintedDrawableFunc(this, textView, colorRes)).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CompoundDrawableSetter(this, textView));
	}

	public void bindTextChanges(TextView textView, rx.functions.Action1 action)
	{
		// Unthrottled, so every text change reaches the action until DESTROY.
		RxTextView.textChangeEvents(textView).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action);
	}

	public void postOnDecorView(Runnable runnable)
	{
		// The runnable runs one Handler message after the decor view handles its post.
		getWindow().getDecorView().post(new DecorPostRunnable(this, runnable));
	}

	public float dpToPx(int dp)
	{
		// E.g. 16 dp at density 2.0 gives 32 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	public void setupToolbar(int toolbarId, boolean showUpButton)
	{
		Toolbar toolbar = (Toolbar) ButterKnife.findById(this, toolbarId);
		if (toolbar == null)
		{
			// A toolbar id that is not in the layout throws a bare RuntimeException.
			throw new RuntimeException();
		} else
		{
			setSupportActionBar(toolbar);
			if (showUpButton)
			{
				ActionBar actionbar = getSupportActionBar();
				if (actionbar != null)
				{
					actionbar.setDisplayHomeAsUpEnabled(true);
					// Up-button clicks go to onBackPressed, throttled like other navigation
					// clicks; this happens only when an action bar exists.
					bindNavigationClicks(toolbar, new BackPressAction(this));
				}
			}
			return;
		}
	}

	public void startActivityAnimated(Intent intent)
	{
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
		// The current content view is scheduled for its reveal after the forward slide from the
		// right.
		scheduleViewReveal();
	}

	public void launchForResult(Intent intent, int requestCode)
	{
		// Same transition and reveal as startActivityAnimated, but the result returns to
		// onActivityResult.
		startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
		scheduleViewReveal();
	}

	@Override
	public void onBackground()
	{
	}


	@Override
	public void onForeground()
	{
		// Returning to the foreground checks the pattern lock again.
		checkLockScreen();
	}

	public void checkLockScreen()
	{
		// The lock screen opens only when a pattern is stored and the newest activity is not a
		// lock or calculator screen, so confirmations never stack.
		if (new PatternLockManager(getApplicationContext()).hasPattern())
		{
			if (!(getTopActivity() instanceof ChooseLockPatternActivity) && !(getTopActivity() instanceof ConfirmLockPatternActivity) && !(getTopActivity() instanceof CalculatorActivity))
			{
				// This goes through the overridden startActivityForResult, so the intent is tagged
				// too. Its request code 90 is handled in onActivityResult.
				startActivityForResult(new Intent(getApplicationContext(), ConfirmLockPatternActivity.class), 90);
			}
		}
	}

	public Activity getTopActivity()
	{
		// Null when the stack is empty; otherwise the activity created last.
		return activityStack.size() == 0 ? null : (Activity) activityStack.get(activityStack.size() - 1);
	}

	public void finishAllActivities()
	{
		// Only calls finish on each entry and skips nulls. Removal happens later, in each
		// onDestroy, so the stack is not changed during this loop.
		Iterator iterator = activityStack.iterator();
		do
		{
			if (!iterator.hasNext())
			{
				return;
			}

			Activity activity = (Activity) iterator.next();
			if (activity != null)
			{
				activity.finish();
			}
		} while (true);
	}

	public boolean isInternalIntent()
	{
		return internalIntent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			case 90:
				// Any result but RESULT_OK from the lock confirmation closes every tracked
				// activity.
				if (resultCode != RESULT_OK)
				{
					finishAllActivities();
				}
				return;
		}
	}

	@Override
	public void onBackPressed()
	{
		// Root, lock and calculator screens simply finish. Other screens close only through the
		// swipe-back scroll, and a press is ignored while swipe-back is not yet enabled.
		if (this instanceof MainActivity || this instanceof ChooseLockPatternActivity || this instanceof ConfirmLockPatternActivity || this instanceof CalculatorActivity)
		{
			finish();
		} else
		{
			if (swipeBackEnabled)
			{
				SwipeBackHelper.getCurrentPage(this).scrollToFinishActivity();
				return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		// Added before anything else, so getTopActivity sees this activity from the start of its
		// creation.
		activityStack.add(this);
		super.onCreate(bundle);
		if (!(this instanceof MainActivity) && !(this instanceof ChooseLockPatternActivity) && !(this instanceof ConfirmLockPatternActivity) && !(this instanceof CalculatorActivity))
		{
			// Only ordinary screens override the transition with the slide-from-left pair.
			overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
		}
		((MoneyApplication) getApplication()).setListener(this);
		// SwipeBackHelper gets its onCreate, onPostCreate and onDestroy calls in step with this
		// lifecycle.
		SwipeBackHelper.onCreate(this);
	}

	@Override
	protected void onDestroy()
	{
		activityStack.remove(this);
		SwipeBackHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		// A pause caused by finishing is not reported; only pauses where the activity stays alive
		// reach the application.
		if (!isFinishing())
			((MoneyApplication) getApplication()).onActivityPaused(this);
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle bundle)
	{
		super.onPostCreate(bundle);
		SwipeBackHelper.onPostCreate(this);
		initWithBundle(bundle);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int grantResults[])
	{

		switch (requestCode)
		{
			case 91:
			{
				// An empty result array counts as denied; otherwise every entry must be granted.
				boolean granted = grantResults.length != 0;
				int results[] = grantResults;
				int k = 0;
				for (int count = results.length; k < count;)
				{
					int result = results[k];
					k++;
					granted &= result == PackageManager.PERMISSION_GRANTED;
				}

				if (granted)
				{
					DatabaseManager.init(getApplication());
					CurrencyHelper.initCurrencies(this);
				} else
				{
					// Without storage access, this screen shows a notice and closes.
					Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
					finish();
				}
				return;
			}
		}
		// Other request codes fall through to the default handling.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		((MoneyApplication) getApplication()).setListener(this);
		// The first resume only sets the flag. Later resumes report to the application and clear
		// internalIntent.
		if (hasResumed)
		{
			((MoneyApplication) getApplication()).onActivityResumed(this);
			internalIntent = false;
			return;
		} else
		{
			hasResumed = true;
			return;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
		{
			// This runs on every focus gain, so the permission check and the initialization repeat
			// each time the window regains focus.
			initDatabaseIfPermitted();
		}
	}

	@Override
	public void startActivity(Intent intent)
	{
		// Every outgoing intent is tagged with our package name before it is classified.
		intent.putExtra("package-name", getPackageName());
		markInternalIntent(intent);
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode)
	{
		intent.putExtra("package-name", getPackageName());
		markInternalIntent(intent);
		super.startActivityForResult(intent, requestCode);
	}
}
