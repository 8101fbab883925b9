package com.game.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ralvovo.boot.FakeActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameActivity extends FakeActivity
{
    final static int  REQUEST_CODE = 1001;
    final static int HANDLER_MSG_CALLJAVA = 1000;

    static {

        // Both libraries load when the class initializes, il2cpp first, before any native method
        // here can run.
        System.loadLibrary("il2cpp");

        System.loadLibrary("native-lib");

    }


    public static GameActivity mActivity;
    private  native void adNative(Activity activity);


    public static boolean isHuaWei() {
        // Matches lowercase "huawei" anywhere in the package name. Returns false until onCreate
        // sets mActivity.
        if (GameActivity.mActivity != null) {
            return GameActivity.mActivity.getPackageName().contains("huawei");
        }
        return false;

    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The splash cover over the Unity player view, until hideUnitySplash removes it.
        mSplashContainer = new RelativeLayout(this);
        mSplashContainer.setBackgroundColor(Color.BLACK);
        addContentView(mSplashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Set before adNative, so static helpers called during native setup already see this
        // activity. It holds the most recently created instance.
        GameActivity.mActivity = this;

        adNative(this);
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }







    @Override
    public void invokeQueueGLThreadEvent(Runnable event) {
        try {
            // getDeclaredMethod searches only the runtime class of mUnityPlayer, not its
            // superclasses.
            Class<?> unityPlayerClass = mUnityPlayer.getClass();
            Method queueGLThreadEventMethod = unityPlayerClass.getDeclaredMethod("queueGLThreadEvent", Runnable.class);
            // Access checks are turned off so a non-public method can be invoked. On any failure
            // the message is printed and the event never runs.
            queueGLThreadEventMethod.setAccessible(true);
            queueGLThreadEventMethod.invoke(mUnityPlayer, event);
        } catch (NoSuchMethodException e) {
            System.err.println("Method not found: " + e.getMessage());
        } catch (IllegalAccessException e) {
            System.err.println("Illegal access: " + e.getMessage());
        } catch (InvocationTargetException e) {
            System.err.println("Invocation target exception: " + e.getMessage());
        }
    }


    public static void doVibrator(long milliseconds){
        // Requires onCreate to have set mActivity, otherwise this throws NullPointerException. The
        // duration is in milliseconds.
        Vibrator vib = (Vibrator) GameActivity.mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib != null){
            vib.vibrate(milliseconds);
        }
    }

    private static RelativeLayout mSplashContainer;
    public static void hideUnitySplash(){

        GameActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // new Handler() binds to the current thread's Looper, so it is created inside
                // runOnUiThread. The removal then runs 500 ms later on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mSplashContainer !=null) {
                            ((ViewGroup) mSplashContainer.getParent()).removeView(mSplashContainer);
                            mSplashContainer = null;
                        }
                    }
                },500);


            }
        });

    }

}
