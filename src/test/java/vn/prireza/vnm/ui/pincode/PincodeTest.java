/*
 * Covers the PIN screen, reached from splash through the user type and phone entry. It checks a
 * staff user creating a first PIN, a returning customer signing in, and the delete key, short-PIN
 * and wrong-PIN paths, reading toasts from Robolectric's shadow and user records from the backend
 * fixture.
 */
package vn.prireza.vnm.ui.pincode;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PincodeTest extends AppTestCase {

    /** Splash → user type → phone → the PIN screen. */
    private static Activity pinScreen(String phone, boolean staff) {
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, staff ? R.id.btn_staff : R.id.btn_customer);
        Activity login = next(selectUser);
        type(login, R.id.edt_phone, phone);
        click(login, R.id.ll_login_phone);
        return next(login);
    }

    /**
     * Joins the four digit slots with "|", so empty slots show as nothing between bars; one digit
     * left gives "1|||".
     */
    private static String slots(Activity pin) {
        return text(pin, R.id.tv_number_one) + "|" + text(pin, R.id.tv_number_two) + "|"
                + text(pin, R.id.tv_number_three) + "|" + text(pin, R.id.tv_number_four);
    }

    @Test
    public void firstTimeStaffCreatesAPinOfFourDigits() {
        Activity pin = pinScreen("0900000004", true);
        assertEquals(pin.getString(R.string.act_crate_pincode_note), text(pin, R.id.tv_note));
        // Three digits are too few: submitting shows the four-digit toast, and the user stays
        // flagged as first-time.
        typePin(pin, "480");
        click(pin, R.id.tv_login_pincode);
        assertEquals("Pin code phải đủ 4 số", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.user(4).get("is_first").getAsBoolean());

        // For a first-time user the fourth digit alone does not leave the screen; only the submit
        // click below creates the PIN.
        typePin(pin, "5");
        assertFalse(pin.isFinishing());
        click(pin, R.id.tv_login_pincode);
        assertTrue(next(pin) instanceof MainStaffActivity);
        assertFalse(backend.user(4).get("is_first").getAsBoolean());
        assertEquals(4, dataManager().findFirst(SignInData.class).getUser().getId());
    }

    @Test
    public void returningCustomerSignsInOnTheFourthDigitAndSendsThePushToken() {
        Activity pin = pinScreen("0911000001", false);
        // A returning customer is signed in as soon as the fourth digit is typed, with no submit
        // click.
        typePin(pin, "1111");
        assertTrue(next(pin) instanceof MainActivity);
        String device = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The token reaches the backend after the screen change, so it is polled for.
        waitFor(() -> device.equals(backend.deviceToken(1)));
    }

    @Test
    public void deleteKeyShortPinAndWrongPinClearTheSlots() {
        Activity pin = pinScreen("0900000003", true);
        typePin(pin, "12");
        // Delete removes only the last digit, so "12" becomes "1".
        click(pin, R.id.iv_delete);
        assertEquals("1|||", slots(pin));
        click(pin, R.id.tv_login_pincode);
        assertEquals("Pin code phải đủ 4 số", ShadowToast.getTextOfLatestToast());

        // With the "1" left over these make four digits, which starts a check against the wrong
        // PIN that clears every slot.
        typePin(pin, "999");
        waitFor(() -> "|||".equals(slots(pin)));
        assertEquals("Mã PIN không đúng", ShadowToast.getTextOfLatestToast());
        assertFalse(pin.isFinishing());
    }
}
