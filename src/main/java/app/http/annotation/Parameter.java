/*
 * Runtime annotation with a required value plus an encoded flag that defaults to false.
 */
package app.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
    String value();

    boolean encoded() default false;
}
