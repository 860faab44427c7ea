/*
 * Checks that starting GameActivity points GameBase at it, connects billing, loads AdMob ads and
 * initializes Unity Ads. It also checks that getConfig reads the manifest's meta-data as text.
 */
package main.org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.unity3d.ads.UnityAds;

import game.payment.google.billing.GooglePay;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameActivityTest extends GameTestBase {

    @Test
    public void startSetsEveryHelperGoing() throws Exception {
        assertSame(activity, GameBase.activity);
        // billingClient is read by reflection, so renaming that private field in GooglePay breaks
        // this test.
        Field client = GooglePay.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        assertTrue(((BillingClient) client.get(GooglePay.getInstance(activity))).isReady());
        // Two different messages must both appear under the AdmobAd tag once startup has finished.
        assertTrue(ShadowLog.getLogsForTag("AdmobAd").stream().anyMatch(log -> log.msg.equals("Ad was loaded.")));
        assertTrue(ShadowLog.getLogsForTag("AdmobAd").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
        assertTrue(UnityAds.isInitialized());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void configReadsManifestMetaDataAsText() {
        // UNITY_ID is all digits, which aapt keeps as a number.
        assertEquals("1234567", GameBase.getConfig("UNITY_ID"));
        assertEquals("ca-app-pub-0000000000000000/1111111111", GameBase.getConfig("AD_UNIT_ID"));
        // A key the manifest lacks gives an empty string rather than null.
        assertEquals("", GameBase.getConfig("NO_SUCH_KEY"));
    }
}
