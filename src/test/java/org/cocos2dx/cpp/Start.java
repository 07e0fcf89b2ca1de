/*
 * Starts the app under Robolectric as Android would (MyApplication from the manifest, then Game),
 * runs the ticks and sends the message ids of -Dmessages (comma-separated, an empty one for a tick
 * with none), one a tick, as the C++ game would. With -Drobolectric.logging=stdout the app's log
 * lines go to standard output.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        for (String id : System.getProperty("messages", "").split(",")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (!id.isBlank()) {
                game.cppMsgSendToJava(Integer.parseInt(id.trim()));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
