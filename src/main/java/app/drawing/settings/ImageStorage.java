/*
 * Saves a bitmap as a timestamp-named PNG and lists saved files. Saving prefers a folder named
 * after the app under the shared Pictures directory when external storage is mounted, otherwise an
 * app-private directory, and returns a FileProvider content URI or null when writing fails.
 * Listing looks only in the shared Pictures folder, so files saved to the private fallback are not
 * returned.
 */
package app.drawing.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ixnenex.drawingboard.MyApplication;
import com.mobilefullstack.mywhiteboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageStorage {
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        // If no storage directory exists, create new directory
        File tempDir = null;
        String dirName = context.getString(R.string.app_name);

        // If device has a sd card, save to disk external public directory
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    , dirName);
        }
        // If no sd card exists, store images in app directory
        else {
            tempDir = context.getDir(dirName, Context.MODE_PRIVATE);
        }

        if (!tempDir.exists()) {
            // If mkdirs fails execution continues; opening the file then throws, and the method
            // returns null.
            if (!tempDir.mkdirs()) {
                String message = "ImageSaver ~ Error creating directory " + tempDir;
            }
        }

        // The name is day, month, year, hour, minute and second as 14 digits plus .png; two saves
        // within the same second get the same name and the second overwrites the first.
        File imageFile = new File(
                tempDir,
                new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date()).concat(".png")
        );

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            // A file that cannot be opened or written gives no URI.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, including the early null returns; a close
            // failure is only printed and does not change the result.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // directory, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context.getApplicationContext(),
                "com.mobilefullstack.mywhiteboard.provider", imageFile);
    }

    public static ArrayList<String> listSavedImages(Context context) {
        String dirName = context.getString(R.string.app_name);

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                , dirName);
        ArrayList<String> output;

        // A missing folder returns null rather than an empty list, so callers must check for null;
        // an existing empty folder gives an empty list.
        if (!dir.exists()) {
            Log.i("ATG", MyApplication.appContext.getString(R.string.no_saved_images_found_message));
            return null;
        } else {
            output = new ArrayList<>();
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory; that
            // case also yields an empty list.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Entries are absolute paths in no guaranteed order, and subdirectories are
                    // included as well.
                    output.add(files[i].getAbsolutePath());
                }
            }
        }

        return output;
    }

}
