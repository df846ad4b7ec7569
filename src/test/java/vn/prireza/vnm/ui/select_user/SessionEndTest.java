/*
 * Tests the two ways a session ends. The first is an explicit staff logout through the drawer's
 * confirm dialog. The second is a call the server answers with 401 after the token was revoked.
 * Either way the stored SignInData is cleared and SelectUserActivity opens. After a logout, a cold
 * start through SplashActivity also lands on SelectUserActivity.
 */
package vn.prireza.vnm.ui.select_user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionEndTest extends AppTestCase {

    /** nav_logout → the confirm dialog → OK; returns the screen that opens. */
    private static Activity logout(Activity main) {
        // Asserts the confirm text before pressing OK, so a different dialog fails here instead of
        // later.
        drawer(main, R.id.nav_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.str_content_alert), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(main);
    }

    @Test
    public void staffLogoutEndsTheSession() {
        Activity staff = signIn("0900000003", "1234", true);
        assertTrue(staff instanceof MainStaffActivity);
        // Waits until the server holds a device token, so its removal below is meaningful.
        waitFor(() -> backend.deviceToken(3) != null);
        assertTrue(logout(staff) instanceof SelectUserActivity);
        assertNull(dataManager().findFirst(SignInData.class));
        assertNull(backend.deviceToken(3));

        // With nothing stored, a fresh splash goes straight to user selection.
        assertTrue(next(launch(SplashActivity.class, new Intent())) instanceof SelectUserActivity);
    }

    @Test
    public void aCallAnswered401EndsTheSessionAndOpensSelectUser() {
        Activity main = signIn("0911000002", "2222", false);
        String token = dataManager().findFirst(SignInData.class).getToken();
        // Revokes the token on the server only, so the app still holds it and its next call is
        // answered with 401.
        dataManager().logout(token).blockingGet();
        // Drains intents already started, so next(main) sees only the one caused by the resume.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // Pausing and resuming makes the screen call the server with the revoked token.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(next(main) instanceof SelectUserActivity);
        assertNull(dataManager().findFirst(SignInData.class));
        assertTrue(main.isFinishing());
    }
}
