/*
 * Registers a customer from splash through the customer type and the login screen's register link,
 * then checks the backend record and a first sign-in. A second test checks that a refusal from the
 * server and the empty-name message both leave the form open and create no user.
 */
package vn.prireza.vnm.ui.register;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AppTestCase {

    private static Activity register() {
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, R.id.btn_customer);
        Activity login = next(selectUser);
        click(login, R.id.tv_register);
        return next(login);
    }

    @Test
    public void newCustomerRegistersThenSignsInByPhone() {
        Activity register = register();
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.edt_name, "Đỗ Hải Yến");
        type(register, R.id.edt_phone, "0911000099");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        assertEquals("Đăng ký thành công, hãy đăng nhập để tạo mã PIN", ShadowToast.getTextOfLatestToast());
        assertEquals("Đỗ Hải Yến", backend.userByPhone("0911000099", 3).get("name").getAsString());

        // The success toast asks the user to sign in to make a PIN; signing in with 4321 must then
        // reach the main screen.
        assertTrue(signIn("0911000099", "4321", false) instanceof MainActivity);
    }

    @Test
    public void theServersRefusalIsShownAndTheFormStays() {
        Activity register = register();
        type(register, R.id.edt_name, "Người Khác");
        // This phone already belongs to a fixture user, so the server refuses it.
        type(register, R.id.edt_phone, "0911000001");
        click(register, R.id.btn_register);
        waitFor(() -> "Số điện thoại đã được đăng ký".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.edt_name, "");
        type(register, R.id.edt_phone, "0911000077");
        click(register, R.id.btn_register);
        waitFor(() -> "Vui lòng nhập họ tên và số điện thoại".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // No user exists for the phone used in the empty-name attempt.
        assertNull(backend.userByPhone("0911000077", 3));
    }
}
