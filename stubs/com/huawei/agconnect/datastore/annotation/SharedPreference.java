/*
 * Stand-in for AGConnect's SharedPreference annotation (not served): the preferences file and key
 * a field is kept under, and the crypto class for it.
 */
package com.huawei.agconnect.datastore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SharedPreference {
    String fileName();

    String key();

    boolean isDynamic() default false;

    Class<?> crypto() default DefaultCrypto.class;
}
