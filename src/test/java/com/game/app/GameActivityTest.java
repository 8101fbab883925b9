package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameActivityTest.ShadowGameActivity.class)
public class GameActivityTest {

    /** Sees the game's native setup, which is a no-op here. */
    @Implements(GameActivity.class)
    public static class ShadowGameActivity extends ShadowActivity {
        static Activity adNativeActivity;

        @Implementation
        protected void adNative(Activity activity) {
            adNativeActivity = activity;
        }
    }

    @Test
    public void launchShowsUnityPlayerWithoutTitle() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, GameActivity.mActivity);
        assertSame(activity, ShadowGameActivity.adNativeActivity);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void hideUnitySplashRemovesCoverAfter500ms() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View cover = content.getChildAt(content.getChildCount() - 1);
        assertTrue(cover instanceof RelativeLayout);

        GameActivity.hideUnitySplash();
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertNotNull(cover.getParent());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertNull(cover.getParent());

        GameActivity.hideUnitySplash();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void doVibratorVibratesForGivenTime() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameActivity.doVibrator(300);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, Shadows.shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void isHuaWeiFollowsPackageName() {
        GameActivity.mActivity = null;
        assertFalse(GameActivity.isHuaWei());

        Robolectric.buildActivity(GameActivity.class).setup();
        assertFalse(GameActivity.isHuaWei());

        GameActivity.mActivity = new GameActivity() {
            @Override
            public String getPackageName() {
                return "com.huawei.game";
            }
        };
        assertTrue(GameActivity.isHuaWei());
    }
}
