/*
 * Stand-in for Cocos2d-x's activity (the engine is not here): init() puts the engine's view
 * beneath the views already added.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.ViewGroup;

public class Cocos2dxActivity extends Activity {

    public void init() {
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(onCreateView(), 0);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
