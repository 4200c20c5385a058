/*
 * Unchecked exception for GPSS connection errors. Each constructor only passes its arguments to
 * RuntimeException, so callers need not declare or catch it.
 */
package com.evsarex.gpssconnector;

public class GPSSException extends RuntimeException {
    public GPSSException() {
        super();
    }

    public GPSSException(String message) {
        super(message);
    }

    public GPSSException(String message, Throwable cause) {
        super(message, cause);
    }

    public GPSSException(Throwable cause) {
        super(cause);
    }

    public GPSSException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
