// Stand-in for Arity (org.javia.arity), which is not served on Maven Central: only the members the
// app calls. The evaluation is handed to exp4j (net.objecthunter:exp4j:0.4.8).
package org.javia.arity;

public class SyntaxException extends Exception {
    public SyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
