package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.app.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdInterfaceTest.ShadowAdFinish.class)
public class AdInterfaceTest {

    /** Sees what reaches the game's native AdFinish, which is a no-op here. */
    @Implements(AdInterface.class)
    public static class ShadowAdFinish {
        static final List<Boolean> results = new ArrayList<>();

        @Implementation
        protected static void AdFinish(boolean b) {
            results.add(b);
        }
    }

    @Before
    public void launch() {
        Robolectric.buildActivity(GameActivity.class).setup();
        ShadowAdFinish.results.clear();
    }

    @Test
    public void rewardedVideoReportsSuccessThroughUnityPlayer() {
        assertTrue(AdInterface.showRewardedVideo());
        assertEquals(List.of(true), ShadowAdFinish.results);
    }

    @Test
    public void interstitialLogsIdOnly() {
        AdInterface.showInterstitial(7);
        assertEquals("-----showInterstitial 7", ShadowLog.getLogsForTag("xNative").get(0).msg);
        assertTrue(ShadowAdFinish.results.isEmpty());
    }

    @Test
    public void otherLevelSwitchIsFetchedOnceThenCached() throws Exception {
        Field event = AdInterface.class.getDeclaredField("event");
        event.setAccessible(true);
        try {
            System.setProperty("switch_game", "0");
            assertFalse(AdInterface.isOpenOtherLevel());
            event.setInt(null, -10000);
            System.setProperty("switch_game", "1");
            assertTrue(AdInterface.isOpenOtherLevel());
            System.setProperty("switch_game", "0");
            assertTrue(AdInterface.isOpenOtherLevel());
        } finally {
            System.clearProperty("switch_game");
            event.setInt(null, -10000);
        }
    }
}
