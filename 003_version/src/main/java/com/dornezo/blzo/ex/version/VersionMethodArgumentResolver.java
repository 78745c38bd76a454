/*
 * Fills controller parameters marked with Version with the client's version string. It reads the
 * request attribute that VersionInterceptor sets after a successful check, and falls back to the
 * raw header when that attribute is absent.
 */
package com.dornezo.blzo.ex.version;

import com.dornezo.blzo.ex.version.annotation.Version;
import com.dornezo.blzo.ex.version.constants.VersionConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

@Component
public class VersionMethodArgumentResolver implements HandlerMethodArgumentResolver {

    private static final Logger log = LoggerFactory.getLogger(VersionMethodArgumentResolver.class);

    @Override
    public boolean supportsParameter(MethodParameter methodParameter) {
        // isAssignableFrom also accepts supertypes of String, so a Version parameter declared as
        // Object or CharSequence still receives the string. Both conditions must hold for this
        // resolver to be used.
        return methodParameter.getParameterType().isAssignableFrom(String.class)
                && methodParameter.hasParameterAnnotation(Version.class);
    }

    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer,
                                  NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) throws Exception {
        // Returns the value the interceptor stored, else the header when the interceptor returned
        // early, such as for methods without MinVersion or without limits.
        String version = (String) nativeWebRequest.getAttribute(VersionConstants.VERSION, NativeWebRequest.SCOPE_REQUEST);
        if (version == null) {
            version = nativeWebRequest.getHeader(VersionConstants.VERSION);
        }
        // Logged at info level each time a parameter is resolved.
        log.info("version:{}", version);
        // Null when neither the attribute nor the header is present, and the parameter then
        // receives null.
        return version;
    }
}
