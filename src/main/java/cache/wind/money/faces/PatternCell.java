/*
 * A fixed 3x3 set of grid cells, created once in the static block. The private constructor means
 * of returns the same instance for the same row and column. Because equals is not overridden,
 * identity comparison is what lets lists of cells compare equal.
 */
package cache.wind.money.faces;

public class PatternCell {
    private static final PatternCell[][] cells = new PatternCell[3][3];

    static {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                cells[row][column] = new PatternCell(row, column);
            }
        }
    }

    private final int row;
    private final int column;

    private PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static PatternCell of(int row, int column) {
        // The row and column must each be 0 to 2. Any other value throws
        // ArrayIndexOutOfBoundsException.
        return cells[row][column];
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
