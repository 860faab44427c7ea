/*
 * Expects an anonymous f, which overrides only the three-argument method, to return each of three
 * strings through a differently named getter. It also expects the capabilities int in h's bundle
 * to be 0 by default and 1 after the call with 7.
 */
package com.google.android.gms.ads.mediation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mediation surface as an adapter uses it: a native ad mapper and the capabilities bundle. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterTest {

    @Test
    public void adapterMapsItsAdAndReportsCapabilities() {
        // The override's body is empty, and none of the test's calls use the three-argument form.
        f mapper = new f() {
            @Override
            public void do14e1b600b1fd579f47433b88e8d85291(View containerView, Map<String, View> assetViews, Map<String, View> nonAssetViews) {
            }
        };
        mapper.do14e1b600b1fd579f47433b88e8d85291("headline");
        mapper.for14e1b600b1fd579f47433b88e8d85291("body");
        mapper.if14e1b600b1fd579f47433b88e8d85291("call to action");
        // The pairs the test asserts are: text set through do… is read through if…, text set
        // through for… is read through int…, and text set through if… is read through for….
        // Swapping or renaming any accessor fails here.
        assertEquals("headline", mapper.if14e1b600b1fd579f47433b88e8d85291());
        assertEquals("body", mapper.int14e1b600b1fd579f47433b88e8d85291());
        assertEquals("call to action", mapper.for14e1b600b1fd579f47433b88e8d85291());

        assertEquals(0, new h().do14e1b600b1fd579f47433b88e8d85291().getInt("capabilities"));
        assertEquals(1, new h().do14e1b600b1fd579f47433b88e8d85291(7).do14e1b600b1fd579f47433b88e8d85291().getInt("capabilities"));
    }
}
