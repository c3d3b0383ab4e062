/*
 * Callback that receives an evaluated expression, its result text and an error string resource id.
 */
package cache.wind.money.utils;

public interface EvaluationListener {
    void onEvaluated(String expression, String result, int errorResId);
}
