/*
 * Records a new lock pattern on a grid of buttons in two passes. The first pass must touch at
 * least four cells. The second must repeat it exactly, in the same order, after which
 * PatternLockManager saves it and the screen closes. The state shared across clicks is the current
 * attempt in cells and the accepted first attempt in firstPattern. The retry button returns to the
 * first pass; a failed confirmation stays in the second pass. Each button shows its position in
 * the tap sequence.
 */
package cache.wind.money.activities;

import android.os.Bundle;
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

public class ChooseLockPatternActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The cells touched in the current attempt, in tap order. A cell appears at most once because
     * onClick skips repeats.
     */
    private final List<PatternCell> cells = new ArrayList<PatternCell>();
    /**
     * Null while the first pass is being recorded. Afterwards it holds a copy of the accepted
     * first attempt, until restart clears it.
     */
    private List<PatternCell> firstPattern;
    private TextView mHeaderTextView;
    private ViewGroup mPatternGrid;
    private Button mRetryButton;
    private Button mContinueButton;

    /**
     * Empties the current attempt and blanks the sequence numbers on every grid child. Each child
     * must be a Button, or the cast fails.
     */
    private void clearCells() {
        cells.clear();
        for (int i = 0; i < mPatternGrid.getChildCount(); i++) {
            ((Button) mPatternGrid.getChildAt(i)).setText("");
        }
    }

    /**
     * Goes back to the first pass and resets the header and continue-button texts to their
     * starting state.
     */
    private void restart() {
        clearCells();
        firstPattern = null;
        mHeaderTextView.setText(R.string.lockpattern_recording_intro_header);
        mContinueButton.setText(R.string.lockpattern_continue_button_text);
    }

    private void onContinue() {
        if (firstPattern == null) {
            // An attempt of fewer than four cells, including an empty one, is discarded, and the
            // activity stays in the first pass.
            if (cells.size() < 4) {
                clearCells();
                mHeaderTextView.setText(R.string.lockpattern_recording_incorrect_too_short);
                return;
            }
            // The list is copied because clearCells empties cells on the next line. Keeping the
            // reference would leave firstPattern empty.
            firstPattern = new ArrayList<PatternCell>(cells);
            clearCells();
            mHeaderTextView.setText(R.string.lockpattern_need_to_confirm);
            mContinueButton.setText(R.string.lockpattern_confirm_button_text);
        } else if (firstPattern.equals(cells)) {
            new PatternLockManager(getApplication()).savePattern(firstPattern);
            finish();
        } else {
            // firstPattern is kept, so after a mismatch only the confirmation has to be entered
            // again.
            clearCells();
            mHeaderTextView.setText(R.string.lockpattern_need_to_unlock_wrong);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pattern_retry:
                restart();
                return;
            case R.id.pattern_continue:
                onContinue();
                return;
        }
        // Any other clicked view is taken as a grid cell, mapped by its child index row by row.
        // For example, index 7 gives row 2, column 1. The grid must hold at most nine children,
        // because PatternCell.of rejects rows above 2.
        int index = mPatternGrid.indexOfChild(view);
        PatternCell cell = PatternCell.of(index / 3, index % 3);
        // A second tap on a cell already used is ignored. A new cell is labelled with the new size
        // of the list, so the first tap shows 1.
        if (!cells.contains(cell)) {
            cells.add(cell);
            ((Button) view).setText(String.valueOf(cells.size()));
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // initContent uses the views that onCreate looked up, so it needs them already assigned.
        for (int i = 0; i < mPatternGrid.getChildCount(); i++) {
            mPatternGrid.getChildAt(i).setOnClickListener(this);
        }
        mRetryButton.setOnClickListener(this);
        mContinueButton.setOnClickListener(this);
        // restart sets the starting header and button texts.
        restart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_lock_pattern);
        setupToolbar(R.id.toolbar, true);
        mHeaderTextView = ButterKnife.findById(this, R.id.pattern_header);
        mPatternGrid = ButterKnife.findById(this, R.id.pattern_grid);
        mRetryButton = ButterKnife.findById(this, R.id.pattern_retry);
        mContinueButton = ButterKnife.findById(this, R.id.pattern_continue);
    }
}
