/*
 * Shares either the saved game image or the launcher icon through the system share sheet.
 * OnClickShare picks the bitmap, and shareBitmap writes it as Share.png in the cache directory. It
 * then wraps that file in a FileProvider content URI and grants read and write access on it to
 * every activity that can handle the send intent. After that it opens a chooser. Like the gallery
 * saver, it is a lazily created singleton that holds the application context statically, set by
 * initialize.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.silverfunstudios.shopaholicgirlfashion.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareActivity   extends AppActivity
{

    private static ShareActivity shareInstance = null;
    private static Context parentContext = null;

    public static ShareActivity getInstance()
    {
        if(shareInstance == null)
        {
            initialize();
        }
        return shareInstance;
    }
    public static void initialize()
    {
        shareInstance = new ShareActivity();
        parentContext = AppActivity.getContext();

    }

    /**
     * Selects where OnClickShare takes its bitmap from.
     */
    public enum WHAT_TO_SHARE
    {
        SHAREIMAGE,
        SHAREICON,
    };

    public static void saveBitmapAtLocation(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        // Deleting first makes each call replace the previous file. An IOException is printed and
        // the method returns normally.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file))
        {
            // The buffered wrapper must be flushed before fos closes, or the PNG bytes still in
            // its buffer would be lost.
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(format, quality, bos);
            bos.flush();
            bos.close();
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void OnClickShare(WHAT_TO_SHARE shareStatus)
    {

        if(checkPermission())
        {
            Bitmap bitmap=null;
            if(shareStatus== WHAT_TO_SHARE.SHAREIMAGE)
            {
                // The file name here is fixed rather than passed in. If that file is absent, a
                // null bitmap reaches shareBitmap.
                String str_Path = parentContext.getFilesDir().getPath()+"/imageNameToSave.png";

                bitmap = BitmapFactory.decodeFile(str_Path);
            }
            else if(shareStatus== WHAT_TO_SHARE.SHAREICON)
            {
                bitmap = BitmapFactory.decodeResource(parentContext.getResources(), R.mipmap.ic_launcher);
            }
            shareBitmap(parentContext,bitmap);
        }
        else
        {
            //ask permission
            requestPermission();
        }
    }


    public boolean shareBitmap(Context context, Bitmap bitmap) {

        try {

            String shareText = "";
            // Only a PLAY build gets the store link. Every other type, FREE included, shares the
            // text with an empty suffix.
            if(apkType!= apkTYPE.FREE)
            {
                if(apkType== apkTYPE.PLAY)
                {
                    shareText = "http://play.google.com/store/apps/details?id="+context.getPackageName();
                }
            }
            File file = new File(context.getCacheDir(), "Share.png");
            saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, file);
            // The authority is the package name plus .fileprovider. It has to match the app's
            // provider, or getUriForFile throws and the method returns false.
            Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "try this amazing app :  "+shareText);
            shareIntent.setType("image/*");
            // Grants go to every resolved package up front because the user's pick in the chooser
            // is not known at this point.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Any exception from the URI lookup or the launch is printed and yields false.
            context.startActivity(Intent.createChooser(shareIntent, "choose app"));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when the chooser was opened; a failure is printed and gives false.
        return true;
    }


}
