/*
 * Reads every file in the save folder on external storage and shows each one as an image, most
 * recently modified first. Each file is decoded at reduced size into its own ImageView, which is
 * appended to creations_list.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.AppConstants;

/**
 * Shows the saved pictures, newest first.
 */
public class MyCreationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        LinearLayout list = findViewById(R.id.creations_list);
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName).listFiles();
        // listFiles gives null when the folder does not exist yet or cannot be read, and the list
        // then stays empty.
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // b comes before a, so the order is reversed: with a modified at 100 and b at 200
                // the result is positive, and the newer b sorts first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Every picture is decoded at half its width and height, a quarter of the pixels, so a
        // 1080 x 1080 file becomes 540 x 540 in memory.
        options.inSampleSize = 2;
        for (File file : files) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
            list.addView(imageView);
        }
    }
}
