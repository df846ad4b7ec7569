/*
 * Drives the staff forgot-PIN flow through the real screens under Robolectric: forgotPassword()
 * walks splash, user selection, login and the forgot screen, and each test types into that screen,
 * then waits on toasts and view visibility. The same Send button serves both steps: first it asks
 * for a code for the phone, then, once the PIN field is visible, it submits the new PIN.
 */
package vn.prireza.vnm.ui.forgot_password;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordTest extends AppTestCase {

    /**
     * Each next() takes the activity the previous one started, so the clicks must come in this
     * order; the staff button is what leads to the staff login.
     */
    private static Activity forgotPassword() {
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, R.id.btn_staff);
        Activity login = next(selectUser);
        click(login, R.id.tv_forgot_password);
        return next(login);
    }

    @Test
    public void staffResetsTheirPinAndSignsInWithTheNewOne() {
        Activity forgot = forgotPassword();
        assertTrue(forgot instanceof ForgotPasswordActivity);
        type(forgot, R.id.edt_phone, "0900000005");
        click(forgot, R.id.btn_send);
        // The PIN field appears only after the server answers, so the check waits instead of
        // asserting at once.
        waitFor(() -> forgot.findViewById(R.id.edt_pin_code).getVisibility() == View.VISIBLE);
        assertEquals("Đã tạo mã xác nhận", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.edt_pin_code, "5678");
        click(forgot, R.id.btn_send);
        waitFor(forgot::isFinishing);
        assertEquals("Đặt lại mã PIN thành công", ShadowToast.getTextOfLatestToast());

        // Signing in with the new PIN shows the reset reached the backend, not just the screen.
        assertTrue(signIn("0900000005", "5678", true) instanceof MainStaffActivity);
    }

    @Test
    public void unknownPhoneAndShortPinShowTheirMessages() {
        Activity forgot = forgotPassword();
        type(forgot, R.id.edt_phone, "0900000099");
        click(forgot, R.id.btn_send);
        waitFor(() -> "Tài khoản không tồn tại".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown phone leaves the PIN field hidden, so the same screen is still at its first
        // step for the next phone.
        assertEquals(View.GONE, forgot.findViewById(R.id.edt_pin_code).getVisibility());

        type(forgot, R.id.edt_phone, "0900000006");
        click(forgot, R.id.btn_send);
        waitFor(() -> forgot.findViewById(R.id.edt_pin_code).getVisibility() == View.VISIBLE);
        type(forgot, R.id.edt_pin_code, "56");
        click(forgot, R.id.btn_send);
        // The two-digit PIN is refused without any wait, so this check runs before a request and
        // the screen stays open.
        assertEquals("Pin code phải đủ 4 số", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }
}
