/*
 * Checks, before a Spring MVC controller method runs, that the client's version header passes the
 * MinVersion bounds declared on the method or its class. A request that fails is rejected by
 * throwing ServiceException: VERSION_UPGRADE when the header fails the value check, and
 * API_DEPRECATED when it passes value but also passes a configured max check. On success the
 * header is stored as a request attribute, which VersionMethodArgumentResolver later reads back.
 */
package com.dornezo.blzo.ex.version;

import com.dornezo.blzo.ex.basic.exception.ServiceException;
import com.dornezo.blzo.ex.version.annotation.MinVersion;
import com.dornezo.blzo.ex.version.constants.VersionConstants;
import com.dornezo.blzo.ex.version.enums.VersionResponseError;
import com.dornezo.blzo.ex.version.tools.VersionTools;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Component
public class VersionInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(VersionInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws Exception {
        // Only mapped controller methods are checked; any other kind of handler passes through
        // unchanged.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            // 拿注解上的值
            MinVersion versionAnn = method.getAnnotation(MinVersion.class);
            // 方法上没有则取类上的
            if (versionAnn == null) {
                // A method-level annotation takes precedence over the class one, so one method can
                // set limits that differ from its class. Because MinVersion is Inherited, the
                // class lookup also finds an annotation declared on a superclass.
                versionAnn = handlerMethod.getBeanType().getAnnotation(MinVersion.class);
            }
            if (versionAnn == null) {
                return true;
            }
            // The request is skipped only when both bounds equal the sentinel; if only value is
            // the sentinel, the header is still checked against both bounds below.
            if (versionAnn.value().equals(VersionConstants.ANY_VERSION_CODE) && versionAnn.max().equals(VersionConstants.ANY_VERSION_CODE)) {
                //无版本限制
                return true;
            }
            //获取版本
            String version = request.getHeader(VersionConstants.VERSION);
            log.debug("版本校验 -> 请求version:{}", version);
            if (VersionTools.checkVersion(version, versionAnn.value())) {
                //判断是否超过最大版本
                if (!versionAnn.max().equals(VersionConstants.ANY_VERSION_CODE) && VersionTools.checkVersion(version, versionAnn.max())) {
                    throw new ServiceException(VersionResponseError.API_DEPRECATED);
                }
                // Stored under the header's name so that Version parameters can be filled from it
                // without reading the header again.
                request.setAttribute(VersionConstants.VERSION, version);
                return true;
            } else {
                throw new ServiceException(VersionResponseError.VERSION_UPGRADE);
            }
        }
        return true;
    }

}
