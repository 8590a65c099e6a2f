/*
 * Tests saving a picture to the gallery and sharing it, with and without WRITE_EXTERNAL_STORAGE.
 * startWithPicture grants the permission and copies the launcher icon into the app's files
 * directory under the given name, which the save and share calls are expected to read.
 * sharedIntent unwraps the chooser a share starts. Without the permission each call is expected to
 * request it and write nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.silverfunstudios.shopaholicgirlfashion.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SaveAndShareTest extends GameTestBase {

    static AppActivity startWithPicture(String name) throws IOException {
        AppActivity activity = start();
        // Granted only after start, since onCreate never asks; checkPermission reads the state at
        // call time.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launcher icon supplies real image bytes, so the saved and shared files have non-zero
        // length.
        try (InputStream in = activity.getResources().openRawResource(R.mipmap.ic_launcher);
             FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), name))) {
            out.write(in.readAllBytes());
        }
        return activity;
    }

    static Intent sharedIntent(AppActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each sharedIntent call consumes
        // one started activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself rides inside the chooser as EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void saveToGalleryWritesTheScannedPictureUnderTheAppFolder() throws IOException {
        AppActivity activity = startWithPicture("picture.png");
        SaveToGallary.getInstance().OnClickSaveToGallary("picture.png");

        // Expects exactly one file, in a folder named after the app on external storage, named
        // image_ plus digits with a .png ending, and handed to the media scanner so the gallery
        // lists it.
        File[] saved = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image_\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals("Image Saved SuccessFully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheFileProviderPictureWithTheStoreLinkInPlayBuildsOnly() throws IOException {
        // Share is expected to read this exact name from the files directory, so the picture is
        // written under it.
        AppActivity activity = startWithPicture("imageNameToSave.png");
        ShareActivity.getInstance().OnClickShare(ShareActivity.WHAT_TO_SHARE.SHAREIMAGE);

        Intent share = sharedIntent(activity);
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a content URI from the app's FileProvider, backed by Share.png
        // in the cache directory, not as a file path.
        assertEquals("content", picture.getScheme());
        assertEquals(activity.getPackageName() + ".fileprovider", picture.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "Share.png").length() > 0);
        assertEquals("try this amazing app :  http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // apkType is read on each call, so switching to FREE mid-test drops the store link while
        // the text prefix stays; SHAREICON sends the same URI.
        AppActivity.apkType = AppActivity.apkTYPE.FREE;
        ShareActivity.getInstance().OnClickShare(ShareActivity.WHAT_TO_SHARE.SHAREICON);
        share = sharedIntent(activity);
        assertEquals(picture, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("try this amazing app :  ", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutTheStoragePermissionSaveAndShareAskForIt() {
        AppActivity activity = start();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // start() never grants the permission, so save must request it.
        SaveToGallary.getInstance().OnClickSaveToGallary("picture.png");
        ShadowActivity.PermissionsRequest saveRequest = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(storage, saveRequest.requestedPermissions);
        ShareActivity.getInstance().OnClickShare(ShareActivity.WHAT_TO_SHARE.SHAREICON);
        // A different request object shows share asked again rather than the save request being
        // read back.
        assertNotSame(saveRequest, shadowOf(activity).getLastRequestedPermission());
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Nothing may be written while the permission is missing.
        assertFalse(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).exists());
    }
}
