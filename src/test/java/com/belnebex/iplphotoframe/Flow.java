package com.belnebex.iplphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user does, screen after screen. */
final class Flow {

    private Flow() {
    }

    /** A gallery row holding a PNG of the given size: red on the left half, blue on the right. */
    static Uri galleryPhoto(int width, int height) throws Exception {
        LegacyMediaStore.install();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + System.nanoTime() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        int[] red = new int[width / 2 * height];
        java.util.Arrays.fill(red, Color.RED);
        photo.setPixels(red, 0, width / 2, 0, 0, width / 2, height);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** The app started from its launcher, a photo picked: the crop screen. */
    static CropActivity crop(Uri photo) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_button).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        return open(CropActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The crop screen's picture cropped as it is: the outline screen. */
    static CroptwActivity outline(Uri photo) {
        CropActivity crop = crop(photo);
        crop.findViewById(R.id.crop_button).performClick();
        return open(CroptwActivity.class, next(crop));
    }

    /** The outline traced on the outline screen, then next: the layers screen. */
    static lastActivity layers(Uri photo, float... outlineXY) {
        CroptwActivity outline = outline(photo);
        trace(outline.drawView, outlineXY);
        outline.findViewById(R.id.cropButtonsLayout).performClick();
        return open(lastActivity.class, next(outline));
    }

    /** The layers saved as they are: the collage screen. */
    static ImageActivity collage(Uri photo) {
        lastActivity layers = layers(photo, 20, 20, 200, 30, 180, 200, 30, 180, 30, 180);
        layers.findViewById(R.id.save_image).performClick();
        return open(ImageActivity.class, shadowOf(layers).getNextStartedActivity());
    }

    /** A tap on the strip's item at the given position, after the screen has laid out again. */
    static void tapItem(RecyclerView strip, int position) {
        relayout(strip);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view's screen laid out again at its size, as the next frame does. */
    static void relayout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** A finger put down at the first point, moved through the others and lifted at the last. */
    static void trace(View view, float... xy) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The activity that the given one started last, after the main looper ran what was posted. */
    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
