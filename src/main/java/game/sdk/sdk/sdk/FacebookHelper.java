/*
 * Bridges Lua game code to a Facebook dialog that sends a message to a list of user ids and
 * reports the outcome back to Lua. initFacebook must run first: it creates the callback manager
 * and the dialog, and registers one callback that serves every later request. inviteFriends stores
 * the Lua function id in a shared field and opens the dialog. The result reaches the registered
 * callback only if the activity passes its activity results to forwardActivityResult. Every
 * outcome ends by releasing the stored Lua function, so each id is used once.
 */
package game.sdk.sdk.sdk;

import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookHelper {
    /**
     * Created in initFacebook and null until then, so calling inviteFriends before initFacebook
     * throws.
     */
    com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291.void14e1b600b1fd579f47433b88e8d85291 shareDialog;
    com.facebook.CallbackManager callbackManager;
    main.org.cocos2dx.lua.GameActivity activity;
    /**
     * Lua function id of the request in progress. One field serves all requests, so a second
     * inviteFriends before the first finishes replaces the id the callback will use.
     */
    int luaCallbackId;

    public void initFacebook(main.org.cocos2dx.lua.GameActivity _act) {
        activity = _act;
        callbackManager = com.facebook.CallbackManager.Factory.create();
        shareDialog = new com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291.void14e1b600b1fd579f47433b88e8d85291(activity);
        // Registered once here rather than per request; the callback reads luaCallbackId when it
        // fires, not when it is registered.
        shareDialog.do14e1b600b1fd579f47433b88e8d85291(callbackManager, new FacebookCallback<com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291.void14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291>() {
            @Override
            public void onSuccess(com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291.void14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291 result) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    String requestId = result.do14e1b600b1fd579f47433b88e8d85291();
                    jsonObject.put("result_id", requestId);
                    JSONArray jsonArray = new JSONArray();
                    // Each id from the result's list is copied into a JSON array. For example, a
                    // result id "r1" with ids ["u1","u2"] gives
                    // {"result_id":"r1","invite_list":["u1","u2"]}.
                    List<String> nonUsersIDList = result.if14e1b600b1fd579f47433b88e8d85291();
                    for(int i = 0; i < nonUsersIDList.size(); i++) {
                        jsonArray.put(nonUsersIDList.get(i));
                    }
                    jsonObject.put("invite_list", jsonArray);
                    Log.e("facebook", requestId + " onSuccess:" + jsonArray.toString());
                    // The call into Lua and the release run in one Runnable on the GL thread, so
                    // the release always follows the call.
                    FacebookHelper.this.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, jsonObject.toString());
                            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                        }
                    });
                } catch(Exception err) {
                    // A failure while building the JSON still frees the Lua function, but Lua is
                    // never called back on this path.
                    releaseLuaCallbackOnGLThread();
                    Log.e("facebook", "json error" + err.toString());
                }
            }

            @Override
            public void onCancel() {
                releaseLuaCallbackOnGLThread();
            }

            @Override
            public void onError(FacebookException error) {
                releaseLuaCallbackOnGLThread();
                Log.e("facebook", "onError:" + error.toString());
            }
        });
    }

    public void inviteFriends(String usersJson, int _luaCallbackId) {
        luaCallbackId = _luaCallbackId;
        try {
            List<String> usersList = new ArrayList<String>();
            // Parses a JSON array of id strings; malformed input throws JSONException before the
            // dialog is opened.
            JSONArray usersArray = new JSONArray(usersJson);
            for(int i = 0; i < usersArray.length(); i++) {
                usersList.add(usersArray.getString(i));
            }

            com.facebook.share.switch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291_2 builder = new com.facebook.share.switch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291_2();
            builder.do14e1b600b1fd579f47433b88e8d85291("Come Play With Me, Become The Richer");
            builder.do14e1b600b1fd579f47433b88e8d85291(usersList);

            com.facebook.share.switch14e1b600b1fd579f47433b88e8d85291.catch14e1b600b1fd579f47433b88e8d85291 content = builder.do14e1b600b1fd579f47433b88e8d85291();
            shareDialog.do14e1b600b1fd579f47433b88e8d85291(content);
        } catch(JSONException e) {
            // On a parse failure Lua is not called, and the function is freed at once.
            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
            Log.e("facebook", "inviteFriends: json error" + e.toString());
        }
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the activity's onActivityResult; without it the dialog's outcome
        // never reaches the callback registered in initFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /** Facebook's callbacks run on the UI thread; Lua's state lives on the GL thread. */
    private void releaseLuaCallbackOnGLThread() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
            }
        });
    }
}
