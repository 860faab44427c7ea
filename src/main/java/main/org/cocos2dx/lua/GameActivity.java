/*
 * Creates the Cocos2d-x activity and then starts the billing, ad and Facebook helpers in a fixed
 * order, after GameBase already points at this activity. It also routes every activity result back
 * to the two Facebook helpers.
 */
package main.org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import game.payment.google.billing.GooglePay;
import game.sdk.platform.thirdparty.AdmobManager;
import game.sdk.platform.thirdparty.FacebookLogin;
import game.sdk.sdk.sdk.FacebookHelper;
import game.sdk.sdk.sdk.UnityAdsHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: it creates and starts every helper that Lua calls, and hands each
 * activity result on to the Facebook helpers, whose screens answer through it.
 */
public class GameActivity extends Cocos2dxActivity {
    // Static, so that Lua's bridge, which calls static members, reaches them.
    public static FacebookLogin facebookLogin;
    public static FacebookHelper facebookHelper;
    public static UnityAdsHelper unityAdsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers read their settings through GameBase, so it is set first.
        GameBase.activity = this;
        // GooglePay and AdmobManager are singletons reached through getInstance, while the three
        // static helpers below are replaced with new objects each time onCreate runs.
        GooglePay.getInstance(this).init(this);
        AdmobManager.getInstance().init(this, false);
        facebookLogin = new FacebookLogin();
        facebookLogin.init(this);
        facebookHelper = new FacebookHelper();
        facebookHelper.initFacebook(this);
        unityAdsHelper = new UnityAdsHelper();
        unityAdsHelper.initUnityAds(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both Facebook helpers receive every result, whatever its request code. The login and
        // invite answers in FacebookTest reach the helpers only through this method.
        facebookLogin.onActivityResult(requestCode, resultCode, data);
        facebookHelper.forwardActivityResult(requestCode, resultCode, data);
    }
}
