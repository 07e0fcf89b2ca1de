/*
 * Stand-in for the renamed androidx OnLifecycleEvent: the event on which a lifecycle calls the
 * annotated method of an observer.
 */
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d0_2 {
    l_2.a_2 value();
}
