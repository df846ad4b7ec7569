/*
 * Signs in customer 1, opens the wallet from the drawer, and checks the balance, the second seeded
 * bank, and that tapping each detail copies it to the clipboard with its own toast.
 */
package vn.prireza.vnm.ui.wallet;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;

import static org.junit.Assert.assertEquals;

public class WalletTest extends AppTestCase {

    @Test
    public void walletShowsTheBalanceAndBanksAndTappingADetailCopiesIt() {
        Activity main = signIn("0911000001", "1111", false);
        drawer(main, R.id.nav_wallet);
        Activity wallet = next(main);
        RecyclerView banks = wallet.findViewById(R.id.rcv_wallet);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2);
        pause(50);
        // The seeded balance is 2000000 and the conversion value is 1000, so the screen shows
        // 2,000.
        assertEquals("2,000", text(wallet, R.id.tv_amount));
        View second = banks.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Techcombank", ((TextView) second.findViewById(R.id.tv_bank)).getText());
        ClipboardManager clipboard = (ClipboardManager) wallet.getSystemService(Context.CLIPBOARD_SERVICE);
        // taps[i] pairs with ids[i]: first the text that should be copied, then the toast that
        // should follow.
        String[][] taps = {{"19033334444012", "Copy STK thành công"}, {"CONG TY VNM", "Copy chủ tài khoản thành công"},
                {"Khách hàng KH0001 chuyển khoản tới ứng dụng tell me", "Copy nội dung thành công"}};
        int[] ids = {R.id.tv_stk, R.id.tv_name, R.id.tv_content};
        for (int i = 0; i < ids.length; i++) {
            second.findViewById(ids[i]).performClick();
            assertEquals(taps[i][0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(taps[i][1], ShadowToast.getTextOfLatestToast());
        }
    }
}
