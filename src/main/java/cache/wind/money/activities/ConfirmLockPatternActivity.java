/*
 * Asks the user to confirm a lock pattern by tapping cells of a three-column grid. Each tapped
 * cell is labelled with its order, and the screen finishes with RESULT_OK when PatternLockManager
 * accepts the sequence. Failed attempts are counted. On the fifth, PatternLockManager supplies a
 * lockout deadline and input is disabled with a per-second countdown until then. A nonzero
 * deadline reported when the screen starts begins the lockout straight away.
 */
package cache.wind.money.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.faces.PatternCell;
import cache.wind.money.utils.PatternLockManager;

import java.util.ArrayList;
import java.util.List;

public class ConfirmLockPatternActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cells in the order they were tapped; no cell appears twice.
     */
    private final List<PatternCell> cells = new ArrayList<PatternCell>();
    /**
     * Reset only when a lockout countdown finishes; a correct pattern closes the screen instead.
     */
    private int failedAttempts;
    private CountDownTimer countDownTimer;
    private PatternLockManager patternLockManager;
    private TextView mHeaderTextView;
    private TextView mFooterTextView;
    private ViewGroup mPatternGrid;
    private Button mCancelButton;
    private Button mConfirmButton;

    /**
     * Empties the entered sequence and blanks the order labels; every grid child must be a Button.
     */
    private void clearCells() {
        cells.clear();
        for (int i = 0; i < mPatternGrid.getChildCount(); i++) {
            ((Button) mPatternGrid.getChildAt(i)).setText("");
        }
    }

    /**
     * The cancel button is not touched, so the user can still leave during a lockout.
     */
    private void setInputEnabled(boolean enabled) {
        for (int i = 0; i < mPatternGrid.getChildCount(); i++) {
            mPatternGrid.getChildAt(i).setEnabled(enabled);
        }
        mConfirmButton.setEnabled(enabled);
    }

    private void startLockout(long deadline) {
        setInputEnabled(false);
        mHeaderTextView.setText(R.string.lockpattern_too_many_failed_confirmation_attempts_header);
        // Counts down the time remaining to the deadline, ticking each second. A deadline already
        // past gives a non-positive duration, which makes CountDownTimer finish at once.
        countDownTimer = new CountDownTimer(deadline - SystemClock.elapsedRealtime(), DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds, truncated: 4,700 ms remaining shows 4.
                mFooterTextView.setText(getString(R.string.lockpattern_too_many_failed_confirmation_attempts_countdown, (int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS)));
            }

            @Override
            public void onFinish() {
                // Resetting the count means the next lockout again needs five failures.
                failedAttempts = 0;
                mHeaderTextView.setText(R.string.lockpattern_need_to_unlock);
                mFooterTextView.setText("");
                setInputEnabled(true);
            }
        }.start();
    }

    private void checkDrawnPattern() {
        // Confirming with nothing selected is ignored and not counted as a failure.
        if (cells.isEmpty()) {
            return;
        }
        if (patternLockManager.checkPattern(cells)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        clearCells();
        failedAttempts++;
        // Example: failedAttempts going from 4 to 5 starts the lockout instead of showing the
        // wrong-pattern message.
        if (failedAttempts >= 5) {
            startLockout(patternLockManager.setLockoutDeadline());
        } else {
            mHeaderTextView.setText(R.string.lockpattern_need_to_unlock_wrong);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pattern_cancel:
                setResult(RESULT_CANCELED);
                finish();
                return;
            case R.id.pattern_confirm:
                checkDrawnPattern();
                return;
        }
        // Any other clicked view is a grid cell. Its child index maps row-major onto three
        // columns, e.g. index 7 becomes row 2, column 1.
        int index = mPatternGrid.indexOfChild(view);
        PatternCell cell = PatternCell.of(index / 3, index % 3);
        // Taps on a cell already in the sequence are ignored, going by PatternCell equality. The
        // label shows the cell's position, counting from 1.
        if (!cells.contains(cell)) {
            cells.add(cell);
            ((Button) view).setText(String.valueOf(cells.size()));
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        patternLockManager = new PatternLockManager(getApplication());
        for (int i = 0; i < mPatternGrid.getChildCount(); i++) {
            mPatternGrid.getChildAt(i).setOnClickListener(this);
        }
        mCancelButton.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mHeaderTextView.setText(R.string.lockpattern_need_to_unlock);
        // Zero means no lockout is pending.
        long deadline = patternLockManager.getLockoutDeadline();
        if (deadline != 0) {
            startLockout(deadline);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_lock_pattern);
        setupToolbar(R.id.toolbar, false);
        mHeaderTextView = ButterKnife.findById(this, R.id.pattern_header);
        mFooterTextView = ButterKnife.findById(this, R.id.pattern_footer);
        mPatternGrid = ButterKnife.findById(this, R.id.pattern_grid);
        mCancelButton = ButterKnife.findById(this, R.id.pattern_cancel);
        mConfirmButton = ButterKnife.findById(this, R.id.pattern_confirm);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops countdown ticks from updating views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
