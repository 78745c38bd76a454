/*
 * Produces a salt string by delegating entirely to UUIDGenerator.get().
 */
package com.dornezo.blzo.ex.utils.generator;

public class SaltGenerator {
    public static String get(){
        return UUIDGenerator.get();
    }
}
