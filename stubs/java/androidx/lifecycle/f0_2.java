/*
 * Stand-in for the renamed androidx ProcessLifecycleOwner: the process's lifecycle, which sends
 * ON_START whenever one of the app's activities starts while none was started.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class f0_2 implements Application.ActivityLifecycleCallbacks {
    private static f0_2 owner;
    private final Application application;
    private final l_2 lifecycle = new l_2();
    private int started;

    private f0_2(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static f0_2 l() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (owner == null || owner.application != application) {
            owner = new f0_2(application);
        }
        return owner;
    }

    public l_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            lifecycle.dispatch(l_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
