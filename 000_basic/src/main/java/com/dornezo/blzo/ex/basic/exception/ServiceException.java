/*
 * Unchecked exception that carries a BaseResponseError, so a handler can later read both its code
 * and its message.
 */
package com.dornezo.blzo.ex.basic.exception;

import com.dornezo.blzo.ex.basic.pojo.BaseResponseError;

public class ServiceException extends RuntimeException {

    private final BaseResponseError error;

    public ServiceException(BaseResponseError error) {
        // The error's message becomes the exception message, so getMessage returns the same text.
        super(error.getMessage());
        this.error = error;
    }

    public BaseResponseError getError() {
        return error;
    }
}
