// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers an activity, or a UriHandler that takes the request over, for each path.
 * build/prepare.py reads it from the sources.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterUri {
    String[] path();
}
