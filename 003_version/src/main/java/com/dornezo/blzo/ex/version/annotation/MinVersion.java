/*
 * Declares the version bounds that VersionInterceptor enforces, either on one controller method or
 * on a whole controller class, where a method annotation overrides the class one.
 */
package com.dornezo.blzo.ex.version.annotation;

import com.dornezo.blzo.ex.version.constants.VersionConstants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because the interceptor reads the annotation by reflection on each
 * request.
 */
@Documented
@Inherited
@Target({
        /*** 用在方法上 */
        ElementType.METHOD,
        /*** 用在类上 */
        ElementType.TYPE
})
@Retention(RetentionPolicy.RUNTIME)
public @interface MinVersion {

    /**
     * 允许的版本
     */
    String value();

    /**
     * 允许的最大版本，如果大于最大版本会提示当前接口已过期
     * <p>
     * 不配置则无上限
     */
    String max() default VersionConstants.ANY_VERSION_CODE;


}
