/*
 * Exercises the profile screen for customers and staff: what it shows, which parts staff cannot
 * edit, the submit path that sends edits and a picked image, the name and phone checks, and
 * SignInUser equality. Each profile is opened by signing in and choosing the drawer's profile
 * item. Results are checked both in the backend fixture's user record and in the sign-in data
 * stored by the data manager.
 */
package vn.prireza.vnm.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestCase {

    /**
     * Signs in as the given user, opens the drawer's profile item and returns the profile activity
     * that starts.
     */
    private static Activity openProfile(String phone, String pin, boolean staff) {
        Activity main = signIn(phone, pin, staff);
        drawer(main, R.id.nav_profile);
        return next(main);
    }

    @Test
    public void customerProfileShowsTheUserAndTheBalanceBeforeAndAfterDiscount() {
        Activity profile = openProfile("0911000001", "1111", false);
        assertEquals("Hoàng Minh Anh", text(profile, R.id.edt_name));
        assertEquals("anh.hoang@example.com", text(profile, R.id.edt_email));
        assertEquals("0911000001", text(profile, R.id.edt_phone));
        assertTrue(((RadioButton) profile.findViewById(R.id.ebt_male)).isChecked());
        // The second amount is the balance after discount: 2,000 shown and 1,800 received.
        assertEquals("2,000 VNĐ", text(profile, R.id.tv_amount));
        assertEquals("1,800 VNĐ", text(profile, R.id.tv_amount_actually_received));
        // The overview block belongs to staff and the submit button to customers; the staff test
        // asserts the opposite pair.
        assertEquals(View.GONE, profile.findViewById(R.id.view_overview).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void staffProfileShowsTheOverviewCountsAndReadOnlyFields() {
        // Three bookings reach the staff account opened below, and the third is updated through
        // the data manager with a token issued for user 3. The counts below expect three in all,
        // one cancelled and none this month.
        book(1, 3, 2);
        book(2, 3, 5);
        int cancelled = book(1, 3, 0);
        dataManager().updateOrderBook("Bearer " + backend.issueToken(3), "" + cancelled,
                new vn.prireza.vnm.data.network.model.request.OrderBookRequest("1", "Bận")).blockingGet();
        Activity profile = openProfile("0900000003", "1234", true);
        // The overview counts load after the screen opens, so the total is polled before the other
        // counts are read.
        waitFor(() -> text(profile, R.id.tv_book_all).equals("3"));
        assertEquals("1", text(profile, R.id.tv_book_cancel));
        assertEquals("0", text(profile, R.id.tv_book_in_month));
        assertEquals("Nguyễn Thị Lan", text(profile, R.id.edt_name));
        // Dates show as day/month/year with no leading zeros, as 5/3/1990 does below.
        assertEquals("12/5/1996", text(profile, R.id.tv_birthday));
        assertEquals("Hà Nội", text(profile, R.id.edt_address));
        assertTrue(((RadioButton) profile.findViewById(R.id.ebt_female)).isChecked());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.view_overview).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(profile.findViewById(R.id.edt_name).isFocusable() || profile.findViewById(R.id.edt_phone).isFocusable());
        assertFalse(profile.findViewById(R.id.iv_avatar).isClickable());
    }

    @Test
    public void submitUploadsTheEditsAndThePickedImageAndStoresThem() throws Exception {
        // Storage permissions are granted first so that the avatar click starts the picker
        // asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = openProfile("0911000002", "2222", false);
        type(profile, R.id.edt_name, "Vũ Thu Mai Anh");
        type(profile, R.id.edt_phone, "0911000222");
        type(profile, R.id.edt_address, "8 Hàng Khay, Hoàn Kiếm, Hà Nội");
        click(profile, R.id.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Date picker months start at zero, so 2 is March: the field shows 5/3/1990 and the
        // backend receives 1990-03-05.
        date.updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("5/3/1990", text(profile, R.id.tv_birthday));
        ((RadioButton) profile.findViewById(R.id.ebt_female)).setChecked(true);

        click(profile, R.id.iv_avatar);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(profile.getCacheDir(), "photo.jpg");
        // Writes a real 40x30 JPEG to the cache so that the returned Uri points at a readable
        // image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked image is copied to a cache file named avatar_..., and the test waits for it
        // so that submit includes the image.
        waitFor(() -> profile.getCacheDir().list((dir, name) -> name.startsWith("avatar_")).length > 0);
        click(profile, R.id.tv_submit);
        waitFor(() -> "Cập nhật thông tin thành công".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject user = backend.user(2);
        assertEquals("Vũ Thu Mai Anh", user.get("name").getAsString());
        assertEquals("0911000222", user.get("phone").getAsString());
        // The address field is saved under the key "country", both in the backend record and in
        // the stored user.
        assertEquals("8 Hàng Khay, Hoàn Kiếm, Hà Nội", user.get("country").getAsString());
        assertEquals("1990-03-05", user.get("birthday").getAsString());
        // Choosing female sends sex 1.
        assertEquals(1, user.get("sex").getAsInt());
        assertTrue(user.has("image"));
        SignInUser stored = dataManager().findFirst(SignInData.class).getUser();
        assertEquals("Vũ Thu Mai Anh", stored.getName());
        assertEquals("8 Hàng Khay, Hoàn Kiếm, Hà Nội", stored.getCountry());
        // The stored user must hold the image URL the backend returned, so the local copy is
        // refreshed from the response.
        assertEquals(user.getAsJsonObject("image").get("image_url").getAsString(), stored.getImage().getImage_url());
    }

    @Test
    public void submitNeedsANameAndAPhoneOfTenToTwelveDigits() {
        Activity profile = openProfile("0911000001", "1111", false);
        type(profile, R.id.edt_name, "");
        click(profile, R.id.tv_submit);
        assertEquals("Họ và tên không được để trống", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.edt_name, "Anh");
        type(profile, R.id.edt_phone, "");
        click(profile, R.id.tv_submit);
        assertEquals("Số điện thoại không được để trống", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.edt_phone, "091100");
        click(profile, R.id.tv_submit);
        assertEquals("Số điện thoại không hợp lệ", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to arrive, then confirms the rejected submits left the
        // backend name unchanged.
        pause(500);
        assertEquals("Hoàng Minh Anh", backend.user(1).get("name").getAsString());
    }

    @Test
    public void usersAreEqualByTheirCodeAloneAndHashAlike() {
        SignInUser user = new SignInUser(), same = new SignInUser(), noCode = new SignInUser();
        user.setCode_user("KH0001");
        same.setCode_user("KH0001");
        // Equality needs a code on both users, so a user with no code equals neither a coded user
        // nor anything else except itself.
        assertFalse(user.equals(null) || user.equals("KH0001") || noCode.equals(user) || user.equals(noCode));
        assertTrue(user.equals(same) && noCode.equals(noCode));
        // Equal users hash alike, so the set keeps only one.
        assertEquals(1, new HashSet<>(Arrays.asList(user, same)).size());
    }
}
