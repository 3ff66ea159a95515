// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: the annotation that
// registers an implementation of a service interface under a key, written from the app's uses.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterService {
    Class[] interfaces() default {};

    String[] key() default {};

    boolean singleton() default false;
}
