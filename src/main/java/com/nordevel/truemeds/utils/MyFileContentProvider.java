/*
 * Every URI under this provider resolves to the same single file, and the requested mode is
 * ignored. query, insert, delete and update do nothing, so the file can only be reached through
 * openFile.
 */
package com.nordevel.truemeds.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lets the camera app write the prescription photo into this app's private files: CONTENT_URI
 * always opens filesDir/photo.jpg (the file OrderPrescriptionActivity reads back), creating it when
 * absent.
 */
public class MyFileContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.nordevel.truemeds.utils.MyFileContentProvider/photo.jpg");

    private static final String PHOTO_FILE_NAME = "photo.jpg";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // The uri argument is not consulted, so any path under the authority opens the same file.
        File file = new File(getContext().getFilesDir(), PHOTO_FILE_NAME);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            // openFile may only throw FileNotFoundException, so a failure to create the file is
            // reported in that form.
            throw new FileNotFoundException(e.getMessage());
        }
        // Always opened read-write, whatever mode the caller asked for, so the camera app can
        // write the photo into it.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // No rows can be queried; a null cursor is returned.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "image/jpeg";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
