/*
 * Static helper that checks a client version string against a threshold.
 */
package com.dornezo.blzo.ex.version.tools;

import org.springframework.util.StringUtils;

public class VersionTools {
    /**
     * version >= target，按点分隔的数字逐段比较，缺少的段按0计；version为空返回false
     */
    public static boolean checkVersion(String version, String target) {
        if (!StringUtils.hasText(version)) {
            return false;
        }
        String[] v = version.trim().split("\\.");
        String[] t = target.split("\\.");
        for (int i = 0; i < Math.max(v.length, t.length); i++) {
            // A part that is not a number, such as the a in 1.a, makes parseInt throw
            // NumberFormatException instead of returning false.
            int a = i < v.length ? Integer.parseInt(v[i]) : 0;
            int b = i < t.length ? Integer.parseInt(t[i]) : 0;
            // The first part that differs decides the result: for 1.10.0 against 1.9.0 the loop
            // stops at 10 versus 9 and returns true.
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }
}
