// Stand-in for Unity Ads (no registry here serves it): only what UnityAdsHelper calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
