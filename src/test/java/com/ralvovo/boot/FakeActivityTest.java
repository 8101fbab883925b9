package com.ralvovo.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.game.app.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FakeActivityTest.ShadowStartTest.class)
public class FakeActivityTest {

    /** Sees the game's native callStartTest, which is a no-op here. */
    @Implements(FakeActivity.class)
    public static class ShadowStartTest extends ShadowActivity {
        static CountDownLatch called = new CountDownLatch(1);
        static Thread thread;

        @Implementation
        protected static void callStartTest() {
            thread = Thread.currentThread();
            called.countDown();
        }
    }

    private FakeActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void showTipsShowsShortToast() throws Exception {
        activity.onJniCall("showTips", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void delayTestCallsStartTestTwoSecondsLaterOnTimerThread() throws Exception {
        long start = System.nanoTime();
        activity.onJniCall("delayTest", "");
        assertTrue(ShadowStartTest.called.await(5, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(1900));
        assertNotEquals(Thread.currentThread(), ShadowStartTest.thread);
    }

    @Test
    public void sdkInitializedEventReachesUnity() throws Exception {
        activity.onJniCall("OnSdkInitializedEvent", "");
        assertEquals(List.of("UnitySendMessage MaxSdkCallbacks ForwardEvent {\"name\":\"OnSdkInitializedEvent\","
                + "\"consentDialogState\":\"0\",\"countryCode\":\"\",\"isSuccessfullyInitialized\":\"true\"}"),
                logged("Unity"));
    }

    @Test
    public void openRewardAdAsksAdSdk() throws Exception {
        activity.onJniCall("openRewardAd", "");
        assertEquals(List.of("showReward"), logged("AdsManager"));
    }

    @Test
    public void ignoredRequestsAreLoggedOnly() throws Exception {
        String[] names = {"getIsOnline", "showNativeAd", "showNativeAdEx", "showBanner", "closeBanner",
                "openInterstitial", "closeNativeAd", "closeNativeAdEx", "openMoreGame", "other"};
        for (String name : names) {
            activity.onJniCall(name, "x");
        }
        activity.initUnity();
        activity.requestPermissionsResult(true);
        activity.showNativeAdByXiaoMi("pos");

        List<String> logged = logged("fake");
        assertEquals(names.length, logged.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals("onJniCall:" + names[i] + " arg:x", logged.get(i));
        }
        assertNull(ShadowToast.getLatestToast());
        assertTrue(logged("AdsManager").isEmpty() && logged("Unity").isEmpty());
    }

    @Test
    public void debugHooksLogTheirStrings() {
        FakeActivity.test("a", "b");
        activity.test2("c", "d");
        assertEquals("aaa2", activity.test442("e", "f"));
        assertEquals("aaa2", activity.test44("g", "h"));
        List<String> logged = logged("fake");
        assertEquals(4, logged.size());
        String[] pairs = {"a b", "c d", "e f", "g h"};
        for (int i = 0; i < pairs.length; i++) {
            assertTrue(logged.get(i), logged.get(i).endsWith(": " + pairs[i]));
        }
    }
}
