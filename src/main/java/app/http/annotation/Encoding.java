/*
 * Runtime annotation with an encoded flag that defaults to false, read by reflection.
 */
package app.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    boolean encoded() default false;
}
