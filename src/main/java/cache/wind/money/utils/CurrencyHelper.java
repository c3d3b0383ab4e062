/*
 * Keeps the user's currency code in default SharedPreferences under "currency-code" and loads the
 * currency list. A load takes a JSON string from a native method and parses and sorts it on the
 * computation scheduler through a loader function. The stream stops with the host's lifecycle, and
 * the list is handed on the main thread to CurrencyListConsumer, which wraps a pipeline built
 * around the caller's Callback. When the static currencies list is already set, the load skips all
 * of that and posts CachedCurrencyDelivery to the main looper instead. The static block loads the
 * native library that getCurrencyJsonData needs.
 */
package cache.wind.money.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cache.wind.money.daos.Currency;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CurrencyHelper {

    /**
     * Codes that CurrencyCodeFilter accepts; package-private so that filter can read it.
     */
    final static String[] CURRENCY_CODES = new String[]{
            "USD", "EUR", "GBP", "JPY", "CNY", "CAD", "AUD", "CHF", "HKD"
    };
    /**
     * Cache checked by both loadAllCurrencies overloads; while it is null, every load parses the
     * JSON again.
     */
    static List currencies;
    /**
     * Doubles as a once-only flag for initCurrencies; it is set on the first call and never
     * cleared here.
     */
    private static Handler mainHandler;

    static {
        System.loadLibrary("native");
    }

    public static String getCurrencyCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("currency-code", "USD");
    }

    public static void setCurrencyCode(Context context, String currencyCode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("currency-code", currencyCode).apply();
    }

    /**
     * Runs its body once per process, because the class lock plus the mainHandler check stop
     * repeated calls. The local currency code is looked up only when no non-empty code is stored
     * yet, with CurrencyCodeStore given the prefs as the result callback.
     */
    public static void initCurrencies(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
        synchronized (CurrencyHelper.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                if (TextUtils.isEmpty(prefs.getString("currency-code", null))) {
                    CurrencyCodeStore consumer = new CurrencyCodeStore(prefs);
                    CurrencyHelper.loadLocalCurrencyCodes(activity, consumer);
                }
            }
        }
    }

    public static void loadLocalCurrencyCodes(final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, Callback callback) {
        loadAllCurrencies(activity, new CurrencyCodePipeline(activity, callback));
    }

    public static void loadCurrencyMap(final com.trello.rxlifecycle.components.support.RxFragment fragment, Callback callback) {
        loadAllCurrencies(fragment, new CurrencyMapPipeline(fragment, callback));
    }

    public static int getCurrencyIconResId(Context context, String currencyCode) {
        // getIdentifier returns 0 when no drawable named, for example, ic_currency_usd exists;
        // that case is only logged, and 0 is still returned.
        if ((context.getResources().getIdentifier("ic_currency_" + currencyCode.toLowerCase(), "drawable", context.getPackageName())) == 0) {
            com.orhanobut.logger.Logger.d("currencyCode:" + currencyCode);
        }
        return context.getResources().getIdentifier("ic_currency_" + currencyCode.toLowerCase(), "drawable", context.getPackageName());
    }

    public static void loadAllCurrencies(final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, Callback callback) {
        if (currencies == null) {
            // getCurrencyJsonData is evaluated on the calling thread when just is built; only the
            // map and later steps follow the schedulers. The stream ends at the activity's DESTROY
            // event.
            rx.Observable
                    .just(getCurrencyJsonData(activity))
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.schedulers.Schedulers.computation())
                    .map(new SortedCurrencyLoader(activity))
                    .compose(activity.bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CurrencyListConsumer(callback));
        } else new Handler(Looper.getMainLooper()).post(new CachedCurrencyDelivery(callback));
    }

    public static void loadLocalCurrencyCodes(final com.trello.rxlifecycle.components.support.RxFragment fragment, Callback callback) {
        loadAllCurrencies(fragment, new FragmentCurrencyCodePipeline(fragment, callback));
    }


    /**
     * Returns the JSON text fed into the loader; it is implemented in the library loaded by the
     * static block.
     */
    private static native String getCurrencyJsonData(Context activity);

    static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static void loadPresetCurrencies(final com.trello.rxlifecycle.components.support.RxFragment fragment, Callback callback) {
        loadAllCurrencies(fragment, new CurrencyListPipeline(fragment, callback));
    }

    static List parseCurrencies(Context context, String json) {
        // Builds tags such as "zh-rTW". Only zh-rCN, zh-rTW and zh-rHK switch to keys such as
        // "currency_name_zh-rTW"; every other locale reads "currency_name" and "country_name".
        final String localeTag = context.getResources().getConfiguration().locale.getLanguage() + "-r" + context.getResources().getConfiguration().locale.getCountry();
        List currencies = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0, arrLength = array.length(); i < arrLength; i++) {
                Currency currency = new Currency(
                        array.getJSONObject(i).getString("currency_code"),
                        array.getJSONObject(i).getString("currency_symbol"),
                        array.getJSONObject(i).getString("zh-rCN".equals(localeTag) || "zh-rTW".equals(localeTag) || "zh-rHK".equals(localeTag) ? "currency_name_" + localeTag : "currency_name"),
                        array.getJSONObject(i).getString("country_code_alpha-2"),
                        array.getJSONObject(i).getString("zh-rCN".equals(localeTag) || "zh-rTW".equals(localeTag) || "zh-rHK".equals(localeTag) ? "country_name_" + localeTag : "country_name")
                );
                // Entries that fail isValid are skipped silently.
                if (currency.isValid()) {
                    currencies.add(currency);
                }
            }
        } catch (JSONException e) {
            // A malformed array or a missing key in any element ends the loop at that element; the
            // currencies parsed before it are still returned.
            com.orhanobut.logger.Logger.e(e.getMessage());
        }
        return currencies;
    }

    public static void loadAllCurrencies(
            final com.trello.rxlifecycle.components.support.RxFragment fragment, Callback callback) {
        if (currencies == null) {
            // Same flow as the activity overload, but reads the JSON through the fragment's
            // activity and stops when the fragment's view is destroyed.
            rx.Observable
                    .just(getCurrencyJsonData(fragment.getActivity()))
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.schedulers.Schedulers.computation())
                    .map(new SortedCurrencyFragmentLoader(fragment))
                    .compose(fragment.bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CurrencyListConsumer(callback));
        } else new Handler(Looper.getMainLooper()).post(new CachedCurrencyDelivery(callback));
    }
}
