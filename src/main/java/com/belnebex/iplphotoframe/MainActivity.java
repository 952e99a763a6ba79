/*
 * Lets the user pick one image with the system picker and passes its content Uri to CropActivity
 * under the extra key "uri". The click starts the picker for a result, and onActivityResult
 * receives the answer; the PICK_PHOTO request code links the two.
 */
package com.belnebex.iplphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

/**
 * The start: one button that picks a photo from the gallery and opens CropActivity with it.
 */
public class MainActivity extends Activity {

    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.pick_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result with no Uri falls through, and the
        // user stays on this screen.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("uri", data.getData());
            startActivity(intent);
        }
    }
}
