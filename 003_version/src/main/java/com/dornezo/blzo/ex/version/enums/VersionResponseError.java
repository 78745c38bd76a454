/*
 * Error codes that a version check can report. Each pairs a numeric code with a client message,
 * and it reaches the client when wrapped in a ServiceException.
 */
package com.dornezo.blzo.ex.version.enums;

import com.dornezo.blzo.ex.basic.pojo.BaseResponseError;

public enum VersionResponseError implements BaseResponseError {
    /**
     * Code 1001 tells the client its version is too low and it must upgrade; code 1002 marks the
     * endpoint as expired.
     */
    VERSION_UPGRADE(1001, "版本过低，请升级"),
    API_DEPRECATED(1002, "接口已过期");

    private final int code;
    private final String message;

    VersionResponseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
