/*
 * Prefixes for generated snowflake ids; ORDER puts OD in front, for example OD followed by the
 * digits.
 */
package com.dornezo.blzo.ex.example.enums;

import com.dornezo.blzo.ex.utils.pojo.BaseSnowFlakePrefix;

public enum SnowFlakePrefix implements BaseSnowFlakePrefix {
    ORDER("OD");

    private final String prefix;

    SnowFlakePrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String getName() {
        return name();
    }
}
