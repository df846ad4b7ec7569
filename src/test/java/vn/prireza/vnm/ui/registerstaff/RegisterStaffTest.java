/*
 * Sends a staff application from splash through the staff type and the login screen's register
 * link. The test checks the data the backend received, and that the form closes only after the
 * answer dialog is confirmed. A second test runs each local check in turn and makes sure none of
 * them sends an application.
 */
package vn.prireza.vnm.ui.registerstaff;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterStaffTest extends AppTestCase {

    private static Activity application() {
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, R.id.btn_staff);
        Activity login = next(selectUser);
        click(login, R.id.tv_register);
        return next(login);
    }

    @Test
    public void staffApplicationIsSentAndItsAnswerClosesTheForm() {
        Activity form = application();
        assertTrue(form instanceof RegisterStaffActivity);
        type(form, R.id.edt_phone, "0988123456");
        type(form, R.id.edt_name, "Bùi Thị Hoa");
        click(form, R.id.rbt_female);
        click(form, R.id.rbt_college);
        click(form, R.id.ll_register);
        // The answer dialog appears only after the request returns, so the test polls for its
        // title before reading the message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Thông báo".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hồ sơ của bạn đã được gửi, chúng tôi sẽ liên hệ lại sớm", shadowOf(dialog).getMessage().toString());
        JsonObject sent = backend.applications.get(backend.applications.size() - 1);
        assertEquals("Bùi Thị Hoa", sent.get("name").getAsString());
        // Female is sent as sex 1 and the college option as education level 2.
        assertEquals(1, sent.get("sex").getAsInt());
        assertEquals(2, sent.get("education_level").getAsInt());
        // The birthday is never set in this test, so this is the form's default date with a fixed
        // time part added.
        assertEquals("2000-9-20 01:00:00", sent.get("birthday").getAsString());
        // The form stays open until the dialog's positive button is pressed.
        assertFalse(form.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void emptyPhoneEmptyNameAndBadLengthEachShowTheirToast() {
        Activity form = application();
        // Counts the applications already received, so the last check proves no failed submit sent
        // one.
        int sent = backend.applications.size();
        type(form, R.id.edt_name, "Bùi Thị Hoa");
        click(form, R.id.ll_register);
        assertEquals("Số điện thoại không được để trống", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_phone, "0988123456");
        // A single space counts as an empty name.
        type(form, R.id.edt_name, " ");
        click(form, R.id.ll_register);
        assertEquals("Họ và tên không được để trống", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "Bùi Thị Hoa");
        // Nine digits here and thirteen below are both rejected, while the ten digits used above
        // pass.
        type(form, R.id.edt_phone, "098812345");
        click(form, R.id.ll_register);
        assertEquals("Số điện thoại không hợp lệ", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_phone, "0988123456789");
        click(form, R.id.ll_register);
        assertEquals("Số điện thoại không hợp lệ", ShadowToast.getTextOfLatestToast());
        // One toast for each of the four failed submits and no others.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(sent, backend.applications.size());
        assertFalse(form.isFinishing());
    }
}
