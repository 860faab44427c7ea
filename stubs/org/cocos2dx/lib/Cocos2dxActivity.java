// Stand-in for the cocos2d-x engine's activity: there is no engine and no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /** Runs the task on the UI thread, which stands in for the engine's GL thread. */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
