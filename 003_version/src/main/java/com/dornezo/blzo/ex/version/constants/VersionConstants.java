/*
 * VERSION names both the header and the request attribute; ANY_VERSION_CODE marks an unset bound.
 */
package com.dornezo.blzo.ex.version.constants;

public interface VersionConstants {
    static final String VERSION = "version";
    /**
     * 任意版本
     */
    static final String ANY_VERSION_CODE = "0.0.0";
}
