package vn.prireza.vnm;

import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ChainTest {
    @Test public void runs() {
        AppCompatActivity a = Robolectric.setupActivity(AppCompatActivity.class);
        assertEquals("VNM", a.getString(R.string.app_name));
    }
}
