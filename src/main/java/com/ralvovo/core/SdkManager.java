package com.ralvovo.core;

import com.ralvovo.core.jni.SdkJni;

import dalvik.system.BaseDexClassLoader;

public class SdkManager {

    public static BaseDexClassLoader appClassLoader;
    /**
     * Runs when the class initializes. It throws ClassCastException if the defining loader is not
     * a BaseDexClassLoader.
     */
    public static BaseDexClassLoader sdkClassLoader = (BaseDexClassLoader)SdkManager.class.getClassLoader();
    public static ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();

    public static void registerNative(){
        // The loader is stored through the Properties map because setProperty only accepts
        // strings. The class name is slash-separated, e.g. "com/ralvovo/core/jni/SdkJni".
        System.getProperties().put("sdk.classloader",sdkClassLoader);
        System.setProperty("sdkjni", SdkJni.class.getName().replace(".","/"));

    }


    public static void java2cTest(){
        SdkJni.java2cTest();
    }

}
