/*
 * Gives each test a freshly started GameActivity and the list of calls Lua received.
 */
package main.org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts GameActivity as Android would, from the stand-ins' plain state, and lets the tests read
 * what Lua heard. The helpers are static singletons that live on from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected GameActivity activity;
    /**
     * This is the same list object the bridge records into, so clearing it here clears the
     * bridge's record.
     */
    protected final List<String> heard = Cocos2dxLuaJavaBridge.heard;

    @Before
    public void startGame() {
        // These switches are static and keep the settings a previous test made, so they are reset
        // before the activity starts and its helpers read them.
        BillingClient.paid = false;
        BillingClient.serviceDown = false;
        BillingClient.ownedPurchases.clear();
        RewardedAd.viewerClosesEarly = false;
        UnityAds.viewerSkips = false;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Runs work posted during startup, such as ad loads, before the test body. heard is
        // cleared afterwards so that startup calls are not counted.
        idleMainLooper();
        heard.clear();
    }

    protected static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
