/*
 * Checks, under Robolectric with a plain Application, that MyFileContentProvider's CONTENT_URI
 * leads to photo.jpg in the app's files directory. Bytes written through the descriptor the
 * provider opens must appear in that file. The same URI must also report the JPEG MIME type.
 */
package com.nordevel.truemeds.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The camera writes the prescription photo through MyFileContentProvider.CONTENT_URI; the
 * prescription screen then reads filesDir/photo.jpg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyFileContentProviderTest {

    @Test
    public void photoWrittenThroughTheUriLandsInFilesDir() throws Exception {
        MyFileContentProvider provider = Robolectric.setupContentProvider(MyFileContentProvider.class);
        Application app = RuntimeEnvironment.getApplication();

        // The "rw" mode gives a descriptor that can be written through, and try-with-resources
        // closes the stream before the file is read back.
        ParcelFileDescriptor descriptor = provider.openFile(MyFileContentProvider.CONTENT_URI, "rw");
        try (FileOutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
            out.write(new byte[] {1, 2, 3});
        }

        File photo = new File(app.getFilesDir(), "photo.jpg");
        assertTrue(photo.exists());
        try (FileInputStream in = new FileInputStream(photo)) {
            // For a local file just opened, available() equals its length, so 3 means the file
            // holds exactly the three bytes written.
            assertEquals(3, in.available());
        }
    }

    @Test
    public void theUriNamesAJpeg() {
        MyFileContentProvider provider = Robolectric.setupContentProvider(MyFileContentProvider.class);
        assertEquals("image/jpeg", provider.getType(MyFileContentProvider.CONTENT_URI));
    }
}
