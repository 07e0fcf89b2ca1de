/*
 * Stand-in for the renamed androidx WindowCompat: b() sets whether the decor fits the system
 * windows (API 30 and up; below it, nothing).
 */
package androidx.core.view;

import android.os.Build;
import android.view.Window;

public class z0_2 {

    public static void b(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
