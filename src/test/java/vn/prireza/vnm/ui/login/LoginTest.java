/*
 * Covers the login screen reached from splash and user selection. It checks phone login leading to
 * the PIN screen, a phone the server refuses, and Facebook and Zalo sign-in, whose outcome follows
 * the account id set on SocialSignIn before each click. Social answers other than success are read
 * through dialogMessage. That helper waits for a showing dialog with the given title, dismisses it
 * and returns its message, so the next click on the same login activity waits for a fresh dialog.
 */
package vn.prireza.vnm.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.signin.SocialSignIn;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * The flag picks which selection button is clicked; the returned activity is whatever that
     * click started.
     */
    private static Activity login(boolean staff) {
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, staff ? R.id.btn_staff : R.id.btn_customer);
        return next(selectUser);
    }

    @Test
    public void choosingStaffOpensLoginForStaffAndThePhoneLeadsToThePinScreen() {
        Activity login = login(true);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.edt_phone, "0900000005");
        click(login, R.id.ll_login_phone);
        Activity pin = next(login);
        assertTrue(pin instanceof PincodeActivity);
        // The staff path passes 2 in this extra; the default of 0 would mean the extra was
        // missing.
        assertEquals(2, pin.getIntent().getIntExtra("IS_CUSTOMMER", 0));
        typePin(pin, "1234");
        assertTrue(next(pin) instanceof MainStaffActivity);
    }

    @Test
    public void aPhoneTheServerRefusesShowsItsMessage() {
        Activity login = login(false);
        type(login, R.id.edt_phone, "0900000003");
        click(login, R.id.ll_login_phone);
        waitFor(() -> "Số điện thoại chưa được đăng ký".equals(ShadowToast.getTextOfLatestToast()));
        // A refused phone must neither start another screen nor leave a stored SignInData.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(dataManager().findFirst(SignInData.class));
    }

    @Test
    public void facebookAndZaloSignInLeadToThePinScreen() {
        Activity login = login(false);
        // The account is set before the click because the click starts the sign-in that reads it.
        SocialSignIn.FACEBOOK.setCurrentAccount("fb-1001");
        click(login, R.id.ll_login_facebook);
        Activity pin = next(login);
        assertTrue(pin instanceof PincodeActivity);
        typePin(pin, "1111");
        assertTrue(next(pin) instanceof MainActivity);
        // The stored user id shows which account the social login mapped to: 1 here, then 2 after
        // the Zalo sign-in replaces it.
        assertEquals(1, dataManager().findFirst(SignInData.class).getUser().getId());

        SocialSignIn.ZALO.setCurrentAccount("zl-2001");
        click(login, R.id.ll_login_zalo);
        // The same login activity is reused, so next(login) now returns the activity started by
        // the Zalo click.
        pin = next(login);
        typePin(pin, "2222");
        assertTrue(next(pin) instanceof MainActivity);
        assertEquals(2, dataManager().findFirst(SignInData.class).getUser().getId());
    }

    @Test
    public void socialAnswersOtherThanSuccessOpenTheUpdateInfoDialog() {
        Activity login = login(false);
        SocialSignIn.FACEBOOK.setCurrentAccount("fb-9999");
        click(login, R.id.ll_login_facebook);
        assertEquals(login.getString(R.string.act_login_update_info_420), dialogMessage("Facebook"));

        SocialSignIn.FACEBOOK.setCurrentAccount("fb-1003");
        click(login, R.id.ll_login_facebook);
        // The 421 message is formatted with the email that the backend returns for that account,
        // so each account gives different text.
        assertEquals(login.getString(R.string.act_login_update_info_421, "lan.social@example.com"), dialogMessage("Facebook"));

        SocialSignIn.ZALO.setCurrentAccount("zl-2003");
        click(login, R.id.ll_login_zalo);
        assertEquals(login.getString(R.string.act_login_update_info_421, "minh.social@example.com"), dialogMessage("Zalo"));

        SocialSignIn.ZALO.setDeclined(true);
        click(login, R.id.ll_login_zalo);
        // Declining is turned off straight after the click, so only this attempt is declined; the
        // dialog it raised is read afterwards.
        SocialSignIn.ZALO.setDeclined(false);
        assertEquals(login.getString(R.string.act_login_update_info_422), dialogMessage("Zalo"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static String dialogMessage(String title) {
        // Matching the title keeps a dialog left from an earlier provider from being taken for
        // this one, and isShowing skips one already dismissed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // Dismissing here means a later call can only succeed once a new dialog is shown.
        dialog.dismiss();
        assertFalse(dialog.isShowing());
        return message;
    }
}
