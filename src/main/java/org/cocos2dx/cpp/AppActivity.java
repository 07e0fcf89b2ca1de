/*
 * Cocos2d-x activity that calls WindowCompat.setDecorFitsSystemWindows on its window with false
 * before the base onCreate runs, and logs an error-level line when onVideoAdComplete is called.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import androidx.core.view.WindowCompat;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Cocos Android Activity.
 */
public class AppActivity extends Cocos2dxActivity{

    private final String TAG = AppActivity.class.getSimpleName();

    public void onVideoAdComplete(){
        Log.e("",  "GardenAdComplete");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so it acts on the window before the base activity sets up
        // its content.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
