// Stand-in for the Unity engine's player view, which is not here: an empty view that logs the
// messages sent to Unity objects and runs queued events at once instead of on a GL thread.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, "UnitySendMessage " + gameObject + " " + method + " " + message);
    }

    public void queueGLThreadEvent(Runnable event) {
        event.run();
    }
}
