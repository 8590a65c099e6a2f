/*
 * Copies a PNG that was written to the app's internal files directory into a folder named after
 * the app on external storage. It then asks the media scanner to index the copy and shows a toast.
 * A lazily created singleton keeps the application context in a static field. initialize must run,
 * directly or through getInstance, before saveBitmap, which reads that field. OnClickSaveToGallary
 * saves only when the inherited permission check passes.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.silverfunstudios.shopaholicgirlfashion.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SaveToGallary   extends AppActivity
{



    private static SaveToGallary sgInstance = null;
    private static Context parentContext = null;

    public static SaveToGallary getInstance()
    {
        if(sgInstance == null)
        {
            initialize();
        }
        return sgInstance;
    }
    public static void initialize()
    {
        sgInstance = new SaveToGallary();
        parentContext = AppActivity.getContext();

    }


    public static boolean saveBitmap(Context context, Bitmap bitmap) {

        // The target is the external storage root plus app_name. If the folder cannot be created,
        // opening the stream below throws and the method returns false.
        File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + parentContext.getString(R.string.app_name) + "/");

        if (!direct.exists())
        {
            direct.mkdirs();
        }
        long millis=System.currentTimeMillis();
        File file = new File(direct, "image_" + millis+ ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. A null bitmap throws here, and
            // the catch returns false.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Scanning runs asynchronously and its callback is empty, so the toast is shown
            // without waiting for the scan.
            MediaScannerConnection.scanFile(parentContext, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            Toast toast=Toast.makeText(parentContext, "Image Saved SuccessFully.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when the write did not throw; a failure is printed and gives false.
        return true;
    }


    public void OnClickSaveToGallary(String imageNameToSave)
    {
        if(checkPermission())
        {
            // The name is taken relative to internal storage. decodeFile yields null for a missing
            // or undecodable file, which saveBitmap turns into false.
            String str_Path = parentContext.getFilesDir().getPath()+"/"+imageNameToSave;

            Log.d("abcd", "OnClickSaveToGallary: "+str_Path);

            Bitmap bitmap = BitmapFactory.decodeFile(str_Path);

            saveBitmap(parentContext,bitmap);
        }
        else
        {
            //ask permission
            requestPermission();

        }


    }

}
