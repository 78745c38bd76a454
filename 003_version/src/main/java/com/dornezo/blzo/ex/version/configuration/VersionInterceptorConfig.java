/*
 * Registers VersionInterceptor and VersionMethodArgumentResolver with Spring MVC, so version
 * checks run before handlers and Version parameters can be resolved.
 */
package com.dornezo.blzo.ex.version.configuration;

import com.dornezo.blzo.ex.version.VersionInterceptor;
import com.dornezo.blzo.ex.version.VersionMethodArgumentResolver;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Component
public class VersionInterceptorConfig extends WebMvcConfigurerAdapter {

    /**
     * Field-injected, so the registered objects are the same Spring beans that the container
     * manages.
     */
    @Autowired
    VersionInterceptor versionInterceptor;
    @Autowired
    VersionMethodArgumentResolver versionMethodArgumentResolver;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor applies to every mapped request.
        registry.addInterceptor(versionInterceptor);
        super.addInterceptors(registry);
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> argumentResolvers) {
        // Without this registration, parameters marked Version would not be filled by this
        // resolver.
        argumentResolvers.add(versionMethodArgumentResolver);
    }

}
