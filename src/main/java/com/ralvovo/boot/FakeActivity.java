package com.ralvovo.boot;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.android.main.MainActivity;
import com.root.main.AdsManager;
import com.tools.SoundPlayer;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity layer between MainActivity and GameActivity. onJniCall handles named requests from
 * native code, and most of those names are accepted and ignored.
 */
public class FakeActivity extends MainActivity {


    public static native void callVideoSuccess();
    public static native void callVideoFailed();


    private static native void callStartTest();
    private static native void callSetOnline();

    public void initUnity(){
    }
    private void OnSdkInitializedEvent(){

        // Sends a JSON event to the Unity object "MaxSdkCallbacks" that reports a successful init
        // with an empty country code. The value true is quoted, so it arrives as a string, not a
        // JSON boolean.
        UnityPlayer.UnitySendMessage("MaxSdkCallbacks", "ForwardEvent", "{\"name\":\"OnSdkInitializedEvent\",\"consentDialogState\":\"0\",\"countryCode\":\"\",\"isSuccessfullyInitialized\":\"true\"}");
    }
    private String getAdPosValueDefault(String str, String str2) {
        // Falls back to str2 when str is null, empty or only whitespace. For example, ("  ", "a")
        // gives "a", while (" x ", "a") gives " x " untrimmed.
        return (str == null || str.trim().length() <= 0) ? str2 : str;
    }
    public static void test(String s, String s2) {
        Log.d("fake", "ttttttttttttt: " + s + " " + s2);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate, because requestWindowFeature throws once content
        // has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    int currUpgradeCount=0;
    long refreshNativeExTime=-1;

    SoundPlayer soundPlayer =null;
    int upgradeCount=-1;

    Timer timer=null;

    public void requestPermissionsResult(boolean hasPermission){
    }

    /**
     * Unknown func values fall to default and do nothing. Whether a case returns or breaks makes
     * no difference, since nothing follows the switch.
     */
    public void onJniCall(String func,String arg) throws IOException {


        Log.d("fake","onJniCall:"+func+" arg:"+arg);
        switch (func) {
            case "getIsOnline": {
                return ;
            }

            case "showNativeAd": {
                return ;

            }
            case "showNativeAdEx": {
                return ;
            }

            case "showBanner": {
                return ;

            }
            case "closeBanner": {
                return ;

            }
            case "showTips": {
                // Toast.makeText needs a thread with a Looper, so this case depends on the thread
                // the caller uses.
                Toast.makeText(this, arg, Toast.LENGTH_SHORT).show();
                break;
            }

            case "openInterstitial": {
                return ;

            }
            case "delayTest": {
                // Each call starts a new Timer thread, and callStartTest runs on it 2000 ms later,
                // not on the UI thread. Nothing here cancels it.
                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        callStartTest();
                    }
                }, 2000);
                return ;
            }
            case "closeNativeAdEx": {
                // Cancels and clears the shared timer, so a second close finds null and does
                // nothing.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                return ;
            }
            case "closeNativeAd": {
                return ;

            }
            case "OnSdkInitializedEvent": {
                OnSdkInitializedEvent();
                return ;
            }

            case "openMoreGame": {
                return ;

            }
            case "openRewardAd": {
                AdsManager.showReward();
                return ;

            }
            default:
                break;
        }
    }

    public void test2(String s, String s2) {
        Log.d("fake", "test2: " + s + " " + s2);
    }
    public void showNativeAdByXiaoMi(String pos){

    }
    public String test442(String s, String s2) {
        Log.d("fake", "ttttttttttttt: " + s + " " + s2);
        return "aaa2";
    }

    public String test44(String s, String s2){
        Log.d("fake", "test44: " + s + " " + s2);
        return "aaa2";
    }
}
