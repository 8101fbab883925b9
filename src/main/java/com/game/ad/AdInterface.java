package com.game.ad;

import android.util.Log;

import com.game.app.GameActivity;
import com.root.ad.sdk.CustomEvents;

public class AdInterface {

    private static final String TAG = "xNative";
    private static Object lock =new Object();
    private static boolean isSuccess = false;
    private static int event = -10000;

    /**
     * Only logs id and queues an empty task on the UI thread.
     */
    public static void showInterstitial(final int id){
        Log.i(TAG,"-----showInterstitial "+id);

        GameActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    public static boolean showRewardedVideo(){
        isSuccess=false;

        GameActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {

                // Reports success right away without showing any video.
                RVfinish(true);
            }
        });

        // Returns before the result is delivered, which arrives later through AdFinish.
        return true;
    }

    private static void RVfinish(final boolean isSuccess) {
        // AdFinish is queued on Unity's GL thread, so native code gets it there rather than on the
        // UI thread.
        GameActivity.mActivity.invokeQueueGLThreadEvent(new Runnable() {
            public void run() {
                AdFinish(isSuccess);
            }
        });
    }


    public static boolean isOpenOtherLevel() {
        // -10000 means "not fetched yet". After the first fetch the value is cached and later
        // switch changes are not seen.
        if(event == -10000) {
            event = CustomEvents.getEventSwitch("switch_game");
        }
        return event>0;
    }

    private static native void AdFinish(boolean b);
}
