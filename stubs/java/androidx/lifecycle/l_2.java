/*
 * Stand-in for the renamed androidx Lifecycle, with its events in a_2: a() adds an observer, and
 * each event calls the observers' methods annotated with it.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class l_2 {

    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final List<r_2> observers = new ArrayList<>();

    public void a(r_2 observer) {
        observers.add(observer);
    }

    void dispatch(a_2 event) {
        for (r_2 observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                d0_2 on = method.getAnnotation(d0_2.class);
                if (on != null && on.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
