/*
 * Opens the change-PIN form through sign-in, the drawer's profile item and the profile's PIN
 * field. It then checks a successful change and each validation message. The local checks show
 * their toasts at once, while the old-PIN check needs the server's answer and is polled.
 */
package vn.prireza.vnm.ui.profile;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePinTest extends AppTestCase {

    private static Activity openChangePin(String phone, String pin) {
        Activity main = signIn(phone, pin, false);
        drawer(main, R.id.nav_profile);
        Activity profile = next(main);
        click(profile, R.id.edt_password);
        return next(profile);
    }

    /**
     * Fills old, new and confirmation fields in that order and submits, so each call overwrites
     * all three fields left by the one before.
     */
    private static void submit(Activity changePin, String old, String pin, String confirm) {
        type(changePin, R.id.edt_old_pin_code, old);
        type(changePin, R.id.edt_old_pin_new, pin);
        type(changePin, R.id.edt_old_pin_new_confirm, confirm);
        click(changePin, R.id.tv_submit);
    }

    @Test
    public void newPinIsSavedAndThenSignsIn() {
        Activity changePin = openChangePin("0911000001", "1111");
        submit(changePin, "1111", "4321", "4321");
        waitFor(changePin::isFinishing);
        assertEquals("Thay đổi pin code thành công", ShadowToast.getTextOfLatestToast());

        // Clearing the stored data makes the next sign-in go through the PIN again, which proves
        // the new PIN was saved.
        dataManager().clear();
        assertTrue(signIn("0911000001", "4321", false) instanceof MainActivity);
    }

    @Test
    public void shortPinsAMismatchedConfirmationAndAWrongOldPinShowTheirMessages() {
        Activity changePin = openChangePin("0911000002", "2222");
        submit(changePin, "22", "5678", "5678");
        assertEquals("Pin code cũ phải đủ 4 ký tự", ShadowToast.getTextOfLatestToast());
        submit(changePin, "2222", "56", "56");
        assertEquals("Pin code mới phải đủ 4 ký tự", ShadowToast.getTextOfLatestToast());
        submit(changePin, "2222", "5678", "5679");
        assertEquals("Pin code mới không khớp", ShadowToast.getTextOfLatestToast());
        // Every local check passes here, so only the answer about the old PIN can set this toast.
        submit(changePin, "9999", "5678", "5678");
        waitFor(() -> "Mã PIN cũ không đúng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(changePin.isFinishing());
    }
}
