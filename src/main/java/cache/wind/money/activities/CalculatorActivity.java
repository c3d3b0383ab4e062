/*
 * Runs a calculator screen that re-evaluates the formula on every edit and returns its final value
 * to the caller as a String extra. State moves through INPUT, EVALUATE, RESULT and ERROR. Typing
 * stays in INPUT with a live preview, and equals switches to EVALUATE and evaluates again.
 * onEvaluated then animates the result into the formula, reveals an error, or finishes with the
 * value. Button visibility and text colours follow the state. Running animators are recorded so
 * that the next touch can end them before it is handled.
 */
package cache.wind.money.activities;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.EditText;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.faces.ExpressionFormatter;
import cache.wind.money.utils.CalcEvaluator;
import cache.wind.money.utils.EvaluationListener;

public class CalculatorActivity extends BaseActivity implements EvaluationListener, TextWatcher {
    View mDisplayView;
    EditText mFormulaEditText;
    EditText mResultEditText;
    View mDeleteButton;
    View mClearButton;

    /**
     * Changed only through setState; it decides how onEvaluated and onEquals treat an evaluation.
     */
    CalculatorState mCurrentState;
    ExpressionFormatter mExpressionFormatter;
    private CalcEvaluator mEvaluator;

    /**
     * Last platform animator started, kept so onUserInteraction can end it; mCompatAnimator plays
     * the same role for the nineoldandroids path.
     */
    Animator mCurrentAnimator;
    com.nineoldandroids.animation.Animator mCompatAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        mDisplayView = ButterKnife.findById(this, R.id.display);
        mFormulaEditText = ButterKnife.findById(this, R.id.formula);
        mResultEditText = ButterKnife.findById(this, R.id.result);
        mDeleteButton = ButterKnife.findById(this, R.id.del);
        mClearButton = ButterKnife.findById(this, R.id.clr);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The evaluator shares this formatter, which finishWithResult later uses to normalize the
        // returned value.
        mExpressionFormatter = new ExpressionFormatter(this);
        mEvaluator = new CalcEvaluator(mExpressionFormatter);
        // mCurrentState starts null, so this first call always applies the INPUT visibility and
        // colours.
        setState(CalculatorState.INPUT);
        mFormulaEditText.setEditableFactory(new CalculatorEditableFactory(this));
        mFormulaEditText.addTextChangedListener(this);
        mFormulaEditText.setOnKeyListener(new CalculatorKeyListener(this));
        ViewGroup pad = ButterKnife.findById(this, R.id.pad);
        // Walks the keypad as rows of buttons. Every child of pad must be a ViewGroup and every
        // child of a row an AppCompatButton, or the casts throw.
        for (int i = 0; i < pad.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) pad.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                AppCompatButton button = (AppCompatButton) row.getChildAt(j);
                bindViewTaps(button, new CalculatorButtonAction(this, button));
            }
        }
    }

    /**
     * Does nothing when the state is unchanged. RESULT and ERROR swap delete for clear, and only
     * ERROR paints both fields in the error colour. Every other state restores the normal colours.
     */
    void setState(CalculatorState state) {
        if (mCurrentState != state) {
            mCurrentState = state;

            if (state == CalculatorState.RESULT || state == CalculatorState.ERROR) {
                mDeleteButton.setVisibility(View.GONE);
                mClearButton.setVisibility(View.VISIBLE);
            } else {
                mDeleteButton.setVisibility(View.VISIBLE);
                mClearButton.setVisibility(View.GONE);
            }

            if (state == CalculatorState.ERROR) {
                int errorColor = ContextCompat.getColor(this, R.color.calculator_error_color);
                mFormulaEditText.setTextColor(errorColor);
                mResultEditText.setTextColor(errorColor);
            } else {
                mFormulaEditText.setTextColor(ContextCompat.getColor(this, R.color.display_formula_text_color));
                mResultEditText.setTextColor(ContextCompat.getColor(this, R.color.display_result_text_color));
            }
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // End a running animation so that the state is up to date before the interaction is handled
        if (mCurrentAnimator != null) {
            mCurrentAnimator.end();
        }
        if (mCompatAnimator != null) {
            mCompatAnimator.end();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Any edit, typed or programmatic, drops back to INPUT and re-evaluates, so the preview always
     * matches the current formula.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        setState(CalculatorState.INPUT);
        mEvaluator.evaluate(editable, this);
    }

    /**
     * eq, del and clr have their own handlers. Any other key appends its label, e.g. pressing "7"
     * after "12+" gives "12+7".
     */
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.eq:
                onEquals();
                break;
            case R.id.del:
                onDelete();
                break;
            case R.id.clr:
                onClear();
                break;
            default:
                mFormulaEditText.append(((AppCompatButton) view).getText());
                break;
        }
    }

    /**
     * In INPUT the result field just shows the preview. In other states the order matters: an
     * error wins, then a non-empty result is animated in. Only in EVALUATE with neither does it
     * return the plain expression, or go back to INPUT if it is empty.
     */
    @Override
    public void onEvaluated(String expr, String result, int errorResId) {
        if (mCurrentState == CalculatorState.INPUT) {
            mResultEditText.setText(result);
        } else if (errorResId != -1) {
            onError(errorResId);
        } else if (!TextUtils.isEmpty(result)) {
            onResult(result);
        } else if (mCurrentState == CalculatorState.EVALUATE) {
            // The formula is a plain number (or empty)
            if (TextUtils.isEmpty(expr)) {
                setState(CalculatorState.INPUT);
            } else {
                finishWithResult(expr);
            }
        }

        mFormulaEditText.requestFocus();
    }

    /**
     * Equals is ignored in EVALUATE and ERROR. In RESULT the formula already holds the computed
     * value, so a second press returns it.
     */
    void onEquals() {
        if (mCurrentState == CalculatorState.INPUT) {
            setState(CalculatorState.EVALUATE);
            mEvaluator.evaluate(mFormulaEditText.getText(), this);
        } else if (mCurrentState == CalculatorState.RESULT) {
            finishWithResult(mFormulaEditText.getText().toString());
        }
    }

    private void finishWithResult(String result) {
        Intent intent = new Intent();
        // The caller reads the normalized value under the key String.class.getName(), which is
        // "java.lang.String".
        intent.putExtra(String.class.getName(), mExpressionFormatter.normalize(result));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Removes only the last character; an empty formula is left unchanged.
     */
    private void onDelete() {
        Editable formulaText = mFormulaEditText.getEditableText();
        int formulaLength = formulaText.length();
        if (formulaLength > 0) {
            formulaText.delete(formulaLength - 1, formulaLength);
        }
    }

    /**
     * On Lollipop and later, an overlay view matching the display's left, right and bottom fades
     * from opaque to clear, with its top left at 0. OverlayRemoveListener takes that view back off
     * the overlay. Older versions fade the display itself in instead. The caller's listener runs
     * alongside, and the animator is recorded so user input can end it early.
     */
    private void reveal(int colorRes, Animator.AnimatorListener listener) {
        Animator animator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroupOverlay groupOverlay = (ViewGroupOverlay) getWindow().getDecorView().getOverlay();
            Rect displayRect = new Rect();
            mDisplayView.getGlobalVisibleRect(displayRect);
            // Cover the display and the status bar
            View revealView = new View(this);
            revealView.setBottom(displayRect.bottom);
            revealView.setLeft(displayRect.left);
            revealView.setRight(displayRect.right);
            revealView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
            groupOverlay.add(revealView);
            animator = ObjectAnimator.ofFloat(revealView, View.ALPHA, 1.0f, 0.0f);
            animator.addListener(new OverlayRemoveListener(this, groupOverlay, revealView));
        } else {
            animator = ObjectAnimator.ofFloat(mDisplayView, View.ALPHA, 0.0f, 1.0f);
        }
        animator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animator.addListener(listener);
        mCurrentAnimator = animator;
        animator.start();
    }

    /**
     * An empty formula is left alone. Nothing is cleared here; that is left to the
     * FormulaClearListener passed to reveal.
     */
    private void onClear() {
        if (TextUtils.isEmpty(mFormulaEditText.getText())) {
            return;
        }
        reveal(R.color.colorPrimary, new FormulaClearListener(this));
    }

    private void onError(int errorResId) {
        if (mCurrentState != CalculatorState.EVALUATE) {
            // Only animate the error on evaluate
            mResultEditText.setText(errorResId);
            return;
        }
        // In EVALUATE, the error message is handed to ErrorStateListener to apply once the reveal
        // animation reaches its listener callbacks.
        reveal(R.color.calculator_error_color, new ErrorStateListener(this, errorResId));
    }

    private void onResult(String result) {
        // Fade the result to the formula's text color, then show it as the new formula
        int resultTextColor = mResultEditText.getCurrentTextColor();
        int formulaTextColor = mFormulaEditText.getCurrentTextColor();
        // From ICE_CREAM_SANDWICH the platform ValueAnimator is used. Older builds use the
        // nineoldandroids copy, stored in mCompatAnimator instead. Both listeners receive the
        // result and its starting colour.
        long duration = getResources().getInteger(android.R.integer.config_longAnimTime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), resultTextColor, formulaTextColor);
            textColorAnimator.addUpdateListener(new ResultColorUpdateListener(this));
            textColorAnimator.addListener(new ResultAnimationListener(this, result, resultTextColor));
            textColorAnimator.setDuration(duration);
            mCurrentAnimator = textColorAnimator;
            textColorAnimator.start();
        } else {
            com.nineoldandroids.animation.ValueAnimator textColorAnimator = com.nineoldandroids.animation.ValueAnimator.ofObject(new com.nineoldandroids.animation.ArgbEvaluator(), resultTextColor, formulaTextColor);
            textColorAnimator.addUpdateListener(new AnimationColorListener(this));
            textColorAnimator.addListener(new CalculatorResultListener(this, result, resultTextColor));
            textColorAnimator.setDuration(duration);
            mCompatAnimator = textColorAnimator;
            textColorAnimator.start();
        }
    }
}
