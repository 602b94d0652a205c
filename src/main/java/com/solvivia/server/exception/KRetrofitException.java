package com.solvivia.server.exception;

/**
 * A failed request as shown to the user: message plus the code chosen by KExceptionHandler.
 */
public class KRetrofitException extends RuntimeException {

    private final int code;

    public KRetrofitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
