/*
 * Plays the part of Facebook's login and game-request screens. Each test calls a helper, takes the
 * intent that GameActivity started for a result, and feeds an answer back so it travels through
 * GameActivity.onActivityResult to the helpers. Lua hears JSON or error text under the callback
 * id, then "release <id>".
 */
package main.org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.share.throws14e1b600b1fd579f47433b88e8d85291.void14e1b600b1fd579f47433b88e8d85291;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FacebookTest extends GameTestBase {

    /** The Facebook screen that GameActivity started answers with resultCode and extras, as Android would. */
    private void screenAnswers(String action, int resultCode, Intent extras) {
        // Removes the oldest intent started for a result, so answers pair with started screens in
        // order. If no screen was started this gives null, and the test fails with
        // NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        // Robolectric finds the request code the activity used for this intent and calls
        // onActivityResult with it.
        shadowOf(activity).receiveResult(started, resultCode, extras);
    }

    private static Intent account(String id, String token) {
        return new Intent().putExtra(LoginManager.EXTRA_USER_ID, id).putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token);
    }

    @Test
    public void loginAnswersTheAccountAndLoginAfterLogoutAnswersTheNewOne() {
        GameActivity.facebookLogin.login(3);
        screenAnswers(LoginManager.ACTION_LOGIN, Activity.RESULT_OK, account("1001", "tok-abc"));
        // After logout, the next login must report the new account 1002, not the earlier 1001.
        GameActivity.facebookLogin.logout();
        GameActivity.facebookLogin.login(4);
        screenAnswers(LoginManager.ACTION_LOGIN, Activity.RESULT_OK, account("1002", "tok-def"));
        assertEquals(List.of("3({\"fb_id\":\"1001\",\"fb_token\":\"tok-abc\"})", "release 3",
                "4({\"fb_id\":\"1002\",\"fb_token\":\"tok-def\"})", "release 4"), heard);
    }

    @Test
    public void loginCancelledOrFailedTellsLuaWhy() {
        GameActivity.facebookLogin.login(3);
        // A cancel with no extras is heard as "User Cancel". A cancel carrying an error extra is
        // heard as the exception text "com.facebook.FacebookException: no network".
        screenAnswers(LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED, null);
        GameActivity.facebookLogin.login(4);
        screenAnswers(LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED, new Intent().putExtra(CallbackManager.EXTRA_ERROR, "no network"));
        assertEquals(List.of("3(User Cancel)", "release 3", "4(com.facebook.FacebookException: no network)", "release 4"), heard);
    }

    @Test
    public void inviteFriendsAnswersTheRequestAndItsRecipients() {
        GameActivity.facebookHelper.inviteFriends("[\"u1\",\"u2\"]", 5);
        // The screen's request id and recipients come back to Lua as result_id and invite_list.
        Intent sent = new Intent().putExtra(void14e1b600b1fd579f47433b88e8d85291.EXTRA_REQUEST_ID, "req-1")
                .putStringArrayListExtra(void14e1b600b1fd579f47433b88e8d85291.EXTRA_RECIPIENTS, new ArrayList<>(List.of("u1", "u2")));
        screenAnswers(void14e1b600b1fd579f47433b88e8d85291.ACTION_GAME_REQUEST, Activity.RESULT_OK, sent);
        assertEquals(List.of("5({\"result_id\":\"req-1\",\"invite_list\":[\"u1\",\"u2\"]})", "release 5"), heard);
    }

    @Test
    public void inviteCancelledOrWithBadUsersOnlyReleasesTheCallback() {
        GameActivity.facebookHelper.inviteFriends("[\"u1\"]", 5);
        screenAnswers(void14e1b600b1fd579f47433b88e8d85291.ACTION_GAME_REQUEST, Activity.RESULT_CANCELED, null);
        // Text that is not a JSON array starts no screen and releases callback 6 at once. A
        // cancelled invite likewise only releases its callback.
        GameActivity.facebookHelper.inviteFriends("not a list", 6);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of("release 5", "release 6"), heard);
    }
}
