/*
 * Stand-in for the renamed androidx LifecycleObserver: marks a class whose @d0_2 methods a
 * lifecycle calls.
 */
package androidx.lifecycle;

public interface r_2 {
}
