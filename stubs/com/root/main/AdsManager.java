// Stand-in for the ad SDK's manager, which is not here: it logs each request and shows no ad.
package com.root.main;

import android.util.Log;

public class AdsManager {

    private static final String TAG = "AdsManager";

    public static void showReward() {
        Log.d(TAG, "showReward");
    }
}
