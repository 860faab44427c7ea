/*
 * Runs a Facebook login for Lua and returns the result to a stored Lua callback. init creates a
 * callback manager and registers one login callback with the LoginManager. login stores the
 * callback id and starts the login with the "public_profile" permission. The activity must forward
 * onActivityResult so that the manager can deliver the result to that callback. Success sends JSON
 * with fb_id and fb_token, cancel sends "User Cancel", an error sends the exception text and a
 * JSON failure sends "-1". In each case the Lua function is released after it is called.
 */
package game.sdk.platform.thirdparty;

import android.content.Intent;

import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLogin {

    com.facebook.CallbackManager callbackManager;
    main.org.cocos2dx.lua.GameActivity gameActivity;
    /**
     * Static field, so every instance shares it. login overwrites it, and each reply reads it when
     * its Runnable runs on the GL thread.
     */
    static int loginCallbackId;
    /**
     * Must run before login and onActivityResult, since both use the objects set up here.
     */
    public void init(main.org.cocos2dx.lua.GameActivity gameActivity) {
        this.gameActivity = gameActivity;
        callbackManager = com.facebook.CallbackManager.Factory.create();
        com.facebook.login.LoginManager.if14e1b600b1fd579f47433b88e8d85291().registerCallback(callbackManager,
                new com.facebook.FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only the access token from the result is passed on.
                        sendAccessToken(loginResult.do14e1b600b1fd579f47433b88e8d85291());
                    }

                    @Override
                    public void onCancel() {
                        FacebookLogin.this.gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, "User Cancel");
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                            }
                        });
                    }

                    @Override
                    public void onError(com.facebook.FacebookException exception) {
                        FacebookLogin.this.gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Lua gets the exception's toString text as the error message.
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, exception.toString());
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                            }
                        });
                    }
                });
    }

    private void sendAccessToken(com.facebook.AccessToken accessToken) {
        // Builds a two-key object, fb_id and fb_token, and sends it as a JSON string.
        JSONObject authen_params = new JSONObject();
        try {
            authen_params.put("fb_id", accessToken.goto14e1b600b1fd579f47433b88e8d85291());
            authen_params.put("fb_token", accessToken.else14e1b600b1fd579f47433b88e8d85291());

            final String result = authen_params.toString();

            gameActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, result);
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                }
            });
        } catch (JSONException e) {
            // If the JSON cannot be built, Lua gets "-1", so it still gets a reply and the
            // function is still released.
            gameActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginCallbackId, "-1");
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(loginCallbackId);
                }
            });
        }
    }

    public void login(int callbackId) {
        loginCallbackId = callbackId;
        // Log out first (same call as logout()), then start a new login.
        com.facebook.login.LoginManager.if14e1b600b1fd579f47433b88e8d85291().do14e1b600b1fd579f47433b88e8d85291();
        com.facebook.login.LoginManager.if14e1b600b1fd579f47433b88e8d85291().do14e1b600b1fd579f47433b88e8d85291(this.gameActivity, Arrays.asList("public_profile"));
    }

    public void logout() {
        com.facebook.login.LoginManager.if14e1b600b1fd579f47433b88e8d85291().do14e1b600b1fd579f47433b88e8d85291();
    }
    /**
     * Without this forwarding, none of the registered login callbacks run and Lua never gets a
     * reply.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
