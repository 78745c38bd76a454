/*
 * Returns a fresh random version 4 UUID in its 36-character hyphenated text form.
 */
package com.dornezo.blzo.ex.utils.generator;

import java.util.UUID;

public class UUIDGenerator {
    public static String get(){
        return UUID.randomUUID().toString();
    }
}
