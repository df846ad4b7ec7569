/*
 * Every date conversion goes through convert, which parses with one pattern and formats with
 * another, both in Locale.US so digits and separators do not follow the device language. sumTime
 * alone does arithmetic, on the HOUR_DATE form that convertTimeToDateTime produces. The remaining
 * methods each wrap a single framework call: image picking, Glide loading, tinting, clipboard, web
 * link and phone call.
 */
package vn.prireza.vnm.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import vn.prireza.vnm.R;

/**
 * Formatting of server times and amounts, and small actions shared by the screens. Server times
 * read "yyyy-MM-dd HH:mm:ss"; a value that does not parse is shown as it came.
 */
public final class AppUtils {

    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String HOUR = "HH:mm";
    private static final String HOUR_DATE = "HH:mm dd/MM/yyyy";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE = "d/M/yyyy";

    private AppUtils() {
    }

    /**
     * A null value returns null, and unparsable text comes back unchanged instead of throwing, so
     * callers can display the result either way; fresh formatters are built on every call.
     */
    private static String convert(String value, String from, String to) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    public static String convertTimeToHour(String time) {
        // "2019-05-07 14:30:00" gives "14:30".
        return convert(time, SERVER_TIME, HOUR);
    }

    public static String convertTimeToDateTime(String time) {
        // "2019-05-07 14:30:00" gives "14:30 07/05/2019", the form sumTime expects.
        return convert(time, SERVER_TIME, HOUR_DATE);
    }

    /**
     * Adds minutes to a time in convertTimeToDateTime's form.
     */
    public static String sumTime(String time, int minutes) {
        SimpleDateFormat format = new SimpleDateFormat(HOUR_DATE, Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar carries over into day, month and year: "23:50 31/12/2019" plus 20 gives
            // "00:10 01/01/2020", and a negative count subtracts. A null time throws inside parse
            // and is caught, so null comes back.
            calendar.setTime(format.parse(time));
            calendar.add(Calendar.MINUTE, minutes);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * Server birthday to "d/M/yyyy", the form the date picker writes.
     */
    public static String convertTime(String date) {
        // "1990-05-07" gives "7/5/1990"; the single-letter d and M drop leading zeros.
        return convert(date, SERVER_DATE, DISPLAY_DATE);
    }

    /**
     * "d/M/yyyy" back to the server's date.
     */
    public static String convertTime1(String date) {
        // The inverse: "7/5/1990" gives "1990-05-07".
        return convert(date, DISPLAY_DATE, SERVER_DATE);
    }

    public static String formatNumber(double number) {
        // At most two decimals, grouped by thousands with the default locale's symbols:
        // 1234567.891 gives 1,234,567.89 where those symbols are comma and dot, and 1000.0 gives
        // 1,000.
        return new DecimalFormat("#,###.##").format(number);
    }

    public static void openSelectImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void setImageUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void copyText(Context context, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(textView.getText(), textView.getText()));
    }

    public static void setImageColor(Context context, ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    public static void openLink(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.link_web)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void callPhone(Activity activity, String phone) {
        // Spaces are stripped before the tel: uri is built; ACTION_CALL places the call directly
        // instead of opening the dialer.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.replace(" ", ""))));
    }
}
