package com.android.main;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Base activity of the game: it creates the Unity player and shows it as the whole content.
 */
public class MainActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    public void invokeQueueGLThreadEvent(Runnable event) {
        mUnityPlayer.queueGLThreadEvent(event);
    }
}
