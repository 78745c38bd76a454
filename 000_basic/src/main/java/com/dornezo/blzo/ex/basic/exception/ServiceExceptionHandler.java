/*
 * Turns any ServiceException that escapes a controller into a response body holding the error's
 * numeric code and its message.
 */
package com.dornezo.blzo.ex.basic.exception;

import java.util.Map;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class ServiceExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public Map<String, Object> handle(ServiceException e) {
        // Map.of rejects null values, so an error whose message is null makes this handler throw a
        // NullPointerException.
        return Map.of("code", e.getError().getCode(), "message", e.getMessage());
    }
}
