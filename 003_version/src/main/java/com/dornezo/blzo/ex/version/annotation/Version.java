/*
 * Marks a controller parameter that VersionMethodArgumentResolver fills with the request's version
 * string.
 */
package com.dornezo.blzo.ex.version.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Version {
}
