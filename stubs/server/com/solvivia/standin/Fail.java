/* Stand-in for the app's backend service (not reachable here): a refused request, answered as {code, message}. */
package com.solvivia.standin;

final class Fail extends RuntimeException {
    final String code;

    Fail(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A business error (code "1") with the message the app shows. */
    static Fail of(String message) {
        return new Fail("1", message);
    }
}
