/*
 * Tests cold start: the splash loads KEY_RATIO and KEY_DISCOUNT into storage, then opens
 * SelectUserActivity when no session is stored. Once a staff account has signed in, a new splash
 * instead opens PincodeActivity, and the correct PIN leads to MainStaffActivity as user 3.
 */
package vn.prireza.vnm.ui.splash;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashTest extends AppTestCase {

    @Test
    public void coldStartLoadsTheRatioThenOpensSelectUserOrThePinScreen() {
        Activity first = next(launch(SplashActivity.class, new Intent()));
        assertTrue(first instanceof SelectUserActivity);
        assertEquals(1000, dataManager().getInt("KEY_RATIO"));
        assertEquals(10, dataManager().getInt("KEY_DISCOUNT"));

        assertTrue(signIn("0900000003", "1234", true) instanceof MainStaffActivity);
        Activity pin = next(launch(SplashActivity.class, new Intent()));
        assertTrue(pin instanceof PincodeActivity);
        // IS_CUSTOMMER is 2 after the staff sign-in passed true.
        assertEquals(2, pin.getIntent().getIntExtra("IS_CUSTOMMER", 0));
        typePin(pin, "1234");
        assertTrue(next(pin) instanceof MainStaffActivity);
        assertEquals(3, dataManager().findFirst(SignInData.class).getUser().getId());
    }
}
