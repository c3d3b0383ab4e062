package cache.wind.money.activities;

/**
 * The display modes of the calculator.
 */
enum CalculatorState {
    /**
     * The user is modifying the formula.
     */
    INPUT,

    /**
     * The formula is being evaluated.
     */
    EVALUATE,

    /**
     * The formula has been evaluated and its result is shown.
     */
    RESULT,

    /**
     * An error message is shown in place of the result.
     */
    ERROR
}
