package com.ralvovo.core.jni;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

/**
 * Static holder of a single Context for native callers. A later setContext or a direct write
 * replaces the earlier one.
 */
public class SdkJni {
    public static void setContext(Context c) {
        Log.d("xNative","SdkJni setContext");
        context = c;
    }

    public static Context getContext() {
        Log.d("xNative","SdkJni getContext");
        return context;
    }

    public static AssetManager getAssets() {
        Log.d("xNative","SdkJni getAssets");
        // Throws NullPointerException if no context has been set yet.
        return context.getAssets();
    }

    public static void c2javaTest(){
        Log.d("xNative","javaTest~444~~~~");
    }

    public   static  native String java2cTest();

    public  static  native void j2c_setPtName(String name);

    public static Context context;
}
