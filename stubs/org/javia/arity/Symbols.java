// Stand-in for Arity (org.javia.arity), which is not served on Maven Central: only the members the
// app calls. The evaluation is handed to exp4j (net.objecthunter:exp4j:0.4.8).
package org.javia.arity;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.operator.Operator;

public class Symbols {
    // Arity divides in plain double arithmetic (x/0 is an infinity or NaN); exp4j's own '/' throws instead
    private static final Operator DIVISION = new Operator("/", 2, true, Operator.PRECEDENCE_DIVISION) {
        @Override
        public double apply(double... args) {
            return args[0] / args[1];
        }
    };

    public double eval(String expression) throws SyntaxException {
        try {
            return new ExpressionBuilder(expression).operator(DIVISION).build().evaluate();
        } catch (IllegalArgumentException | java.util.EmptyStackException e) {
            throw new SyntaxException(e.getMessage(), e);
        }
    }
}
