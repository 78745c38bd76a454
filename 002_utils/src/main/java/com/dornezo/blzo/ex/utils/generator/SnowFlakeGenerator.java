/*
 * Builds an id by putting a prefix's text in front of a Hutool snowflake id, for example OD
 * followed by the digits.
 */
package com.dornezo.blzo.ex.utils.generator;

import cn.hutool.core.util.IdUtil;
import com.dornezo.blzo.ex.utils.pojo.BaseSnowFlakePrefix;

public class SnowFlakeGenerator {
    public static String get(BaseSnowFlakePrefix prefix){
        return prefix.getPrefix() + IdUtil.getSnowflakeNextIdStr();
    }
}
