/*
 * Turns a picked image into something uploadable. getPath resolves a uri to a file path, and
 * convertBitmapToFile writes a downsized JPEG into the app's cache directory.
 */
package vn.prireza.vnm.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file path behind a picked image, or null when the uri has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file: uris carry the path directly. Other schemes are asked for the MediaStore DATA
        // column, and a query that throws, returns no cursor or finds no row gives null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * Writes the bitmap as a JPEG, scaled down so that its longer side is at most maxSize.
     */
    public static File convertBitmapToFile(Context context, Bitmap bitmap, int maxSize) {
        // Never enlarges: 4000x3000 with maxSize 1000 gives scale 0.25 and 1000x750, while 800x600
        // keeps scale 1.
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Each side is kept at least 1 pixel, so a 5000x2 bitmap at maxSize 500 becomes 500x1
        // instead of 0 pixels high.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        // The millisecond timestamp gives each call its own name; a failed write returns null
        // instead of the file.
        File file = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
