/*
 * Stand-in for androidx's ProcessLifecycleOwner (lifecycle-process), whose real one never sends
 * ON_START under Robolectric and keeps one state for the process, while Robolectric makes a new
 * Application for each test: the process's lifecycle, which sends ON_START to its observers
 * whenever one of the app's activities starts while none was started.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adding only registers the observer; unlike androidx, it is not replayed up to the current state,
 * so it gets no event until the next start.
 */
public class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner owner;
    private final Application application;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private int started;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static LifecycleOwner get() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (owner == null || owner.application != application) {
            owner = new ProcessLifecycleOwner(application);
        }
        return owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(this, Event.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No ON_PAUSE or ON_STOP follows the last stop here, unlike androidx.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
