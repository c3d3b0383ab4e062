/*
 * Runs Robolectric tests for three helpers. CurrencyHelper must store a default currency code and
 * list the preset currencies first. PatternLockManager must save, check and clear a pattern,
 * handle the forgot flag and end a lockout. CalcEvaluator must evaluate an expression built from
 * the app's operator strings and report a syntax error. Asynchronous results are awaited by
 * polling while the main looper is idled, so work posted to it can run.
 */
package cache.wind.money.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import cache.wind.money.R;
import cache.wind.money.TestApp;
import cache.wind.money.daos.Currency;
import cache.wind.money.faces.ExpressionFormatter;
import cache.wind.money.faces.PatternCell;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Polls up to 200 times at 50 ms, about 10 seconds. If nothing has arrived by then, get(0)
     * throws IndexOutOfBoundsException.
     */
    private static <T> T await(List<T> results) throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs any callbacks posted to it, so results delivered there
            // can arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0);
    }

    @Test
    public void currenciesComeFromTheNativeDataWithThePresetsFirst() throws Exception {
        TestApp.device();
        RxAppCompatActivity activity = Robolectric.buildActivity(RxAppCompatActivity.class).setup().get();
        RxFragment fragment = new RxFragment();
        // The fragment is added without a view and the transaction is run at once, so it is
        // attached before loadPresetCurrencies receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "currencies").commit();
        activity.getSupportFragmentManager().executePendingTransactions();

        CurrencyHelper.initCurrencies(activity);
        List<Object> stored = new ArrayList<>();
        // initCurrencies writes the code to the default shared preferences later, so the value is
        // polled in the same way as in await.
        for (int i = 0; i < 200 && stored.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String code = PreferenceManager.getDefaultSharedPreferences(activity).getString("currency-code", null);
            if (code != null) {
                stored.add(code);
            }
        }
        assertEquals("USD", stored.get(0));

        List<List<Currency>> results = new ArrayList<>();
        CurrencyHelper.loadPresetCurrencies(fragment, list -> results.add((List<Currency>) list));
        List<String> codes = new ArrayList<>();
        for (Currency currency : await(results)) {
            codes.add(currency.getCode());
        }
        // The preset codes must open the list in the order of CURRENCY_CODES. Other currencies may
        // follow.
        assertEquals(Arrays.asList(CurrencyHelper.CURRENCY_CODES), codes.subList(0, CurrencyHelper.CURRENCY_CODES.length));
        assertTrue(CurrencyHelper.currencies.size() > 150);
        // The check uses a Currency that carries only the code, so the assertion expects a match
        // by code alone.
        assertTrue(CurrencyHelper.currencies.contains(new Currency("EUR", null, null, null, null)));

        assertNotEquals(0, CurrencyHelper.getCurrencyIconResId(activity, "EUR"));
        // An unknown code yields 0, not a resource id.
        assertEquals(0, CurrencyHelper.getCurrencyIconResId(activity, "XYZ"));
    }

    @Test
    public void aSavedPatternChecksAndClearsAndTheLockoutEnds() {
        PatternLockManager manager = new PatternLockManager(RuntimeEnvironment.getApplication());
        // The saved pattern runs diagonally from 0,0 to 2,2 and then to 2,1. The three-cell prefix
        // checked below must fail.
        List<PatternCell> pattern = Arrays.asList(PatternCell.of(0, 0), PatternCell.of(1, 1), PatternCell.of(2, 2), PatternCell.of(2, 1));
        manager.savePattern(pattern);
        assertTrue(manager.hasPattern());
        assertTrue(manager.checkPattern(pattern));
        assertFalse(manager.checkPattern(Arrays.asList(PatternCell.of(0, 0), PatternCell.of(1, 1), PatternCell.of(2, 2))));

        manager.setForgot(true);
        // A wrong pattern leaves the forgot flag set. Only the correct one clears it.
        assertFalse(manager.checkPattern(Arrays.asList(PatternCell.of(0, 0), PatternCell.of(0, 1), PatternCell.of(0, 2),
                PatternCell.of(1, 1), PatternCell.of(2, 1), PatternCell.of(2, 2), PatternCell.of(1, 2))));
        assertTrue(manager.isForgot());
        assertTrue(manager.checkPattern(pattern));
        assertFalse(manager.isForgot());

        // After the main looper is idled for 31 seconds, the lockout deadline reads 0, so the
        // lockout has ended.
        long deadline = manager.setLockoutDeadline();
        assertEquals(deadline, manager.getLockoutDeadline());
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertEquals(0, manager.getLockoutDeadline());

        // Once the pattern is cleared, even the pattern saved earlier no longer matches.
        manager.clearPattern();
        assertFalse(manager.hasPattern());
        assertFalse(manager.checkPattern(pattern));
    }

    @Test
    public void anExpressionEvaluatesAndAMalformedOneReportsTheError() {
        Application context = RuntimeEnvironment.getApplication();
        CalcEvaluator evaluator = new CalcEvaluator(new ExpressionFormatter(context));
        List<Object[]> reports = new ArrayList<>();
        // Reports are read right after evaluate returns, so the listener must be called before
        // evaluate returns.
        EvaluationListener listener = (expression, result, error) -> reports.add(new Object[]{expression, result, error});

        // The expression is (1.5+2)*4-6/3, built from the app's operator strings: 3.5*4 = 14 and
        // 6/3 = 2, so 14-2 gives the expected "12".
        evaluator.evaluate(context.getString(R.string.lparen) + "1.5" + context.getString(R.string.op_add) + "2"
                + context.getString(R.string.rparen) + context.getString(R.string.op_mul) + "4"
                + context.getString(R.string.op_sub) + "6" + context.getString(R.string.op_div) + "3", listener);
        assertEquals("12", reports.get(0)[1]);
        // An error value of -1 marks success, while a failure passes a string resource id.
        assertEquals(-1, reports.get(0)[2]);

        // The unclosed "(2+" gives no result and reports the syntax error string.
        evaluator.evaluate(context.getString(R.string.lparen) + "2" + context.getString(R.string.op_add), listener);
        assertNull(reports.get(1)[1]);
        assertEquals(R.string.error_syntax, reports.get(1)[2]);
    }
}
