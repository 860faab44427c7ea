// Stand-in for Unity Ads (no registry here serves it): only what UnityAdsHelper calls.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
