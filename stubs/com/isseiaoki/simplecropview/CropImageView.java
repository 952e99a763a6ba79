/*
 * Stand-in for SimpleCropView's CropImageView (that library is not served here): a small working
 * replacement. It shows the picture, rotated as asked, with the frame of the crop mode drawn over
 * it, and loads, crops and saves synchronously.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BitmapSaveListener;
import unnamed.CropListener;
import unnamed.SaveResultListener;

public class CropImageView extends ImageView {

    public enum CropMode { FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, FREE, CIRCLE, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private CropMode cropMode = CropMode.FIT_IMAGE;
    private int customRatioX = 1, customRatioY = 1;
    private int rotation;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        customRatioX = ratioX;
        customRatioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        rotation = (rotation + degrees.degrees + 360) % 360;
        if (getDrawable() != null) {
            setImageBitmap(rotate(((BitmapDrawable) getDrawable()).getBitmap(), degrees.degrees));
        }
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        return new CropRequest(uri);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /** The frame always follows the crop mode; a given rectangle is not kept. */
        public LoadRequest initialFrameRect(RectF rect) {
            return this;
        }

        /**
         * Decodes on the calling thread and calls the listener before returning, where the library
         * loads in the background and reports back later.
         */
        public void execute(CropListener listener) {
            try {
                setImageBitmap(rotate(decode(uri), rotation));
                listener.onSuccess();
            } catch (Exception e) {
                listener.onError(e);
            }
        }
    }

    public class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * Unlike the library, there is no frame the user can move or resize: the crop always takes
         * the centred frame from frameRect, also on the calling thread.
         */
        public void execute(BitmapSaveListener listener) {
            Bitmap cropped;
            try {
                Bitmap picture = rotate(decode(uri), rotation);
                Rect frame = frameRect(picture.getWidth(), picture.getHeight());
                cropped = Bitmap.createBitmap(picture, frame.left, frame.top, frame.width(), frame.height());
                if (cropMode == CropMode.CIRCLE) {
                    cropped = circle(cropped);
                }
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onBitmap(cropped);
        }
    }

    public class SaveRequest {
        private final Bitmap bitmap;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * Writes on the calling thread and reports before returning, unlike the library's
         * background save.
         */
        public void execute(Uri outUri, SaveResultListener listener) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(outUri)) {
                bitmap.compress(format, 100, out);
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onSaved(outUri);
        }
    }

    private Bitmap decode(Uri uri) throws Exception {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Not a picture: " + uri);
            }
            return bitmap;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The largest centred rectangle of the mode's ratio inside a picture of the given size. */
    Rect frameRect(int width, int height) {
        int ratioX, ratioY;
        switch (cropMode) {
            case SQUARE:
            case CIRCLE:
                ratioX = 1; ratioY = 1; break;
            case RATIO_3_4:
                ratioX = 3; ratioY = 4; break;
            case RATIO_4_3:
                ratioX = 4; ratioY = 3; break;
            case RATIO_9_16:
                ratioX = 9; ratioY = 16; break;
            case RATIO_16_9:
                ratioX = 16; ratioY = 9; break;
            case CUSTOM:
                ratioX = customRatioX; ratioY = customRatioY; break;
            default:
                return new Rect(0, 0, width, height);
        }
        int frameWidth = width, frameHeight = height;
        if ((long) width * ratioY > (long) height * ratioX) {
            frameWidth = Math.round((float) height * ratioX / ratioY);
        } else {
            frameHeight = Math.round((float) width * ratioY / ratioX);
        }
        int left = (width - frameWidth) / 2, top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /** The square picture, transparent outside its inscribed circle. */
    private static Bitmap circle(Bitmap square) {
        int size = square.getWidth();
        int[] pixels = new int[size * square.getHeight()];
        square.getPixels(pixels, 0, size, 0, 0, size, square.getHeight());
        float radius = size / 2f;
        for (int y = 0; y < square.getHeight(); y++) {
            for (int x = 0; x < size; x++) {
                float dx = x + 0.5f - radius, dy = y + 0.5f - radius;
                if (dx * dx + dy * dy > radius * radius) {
                    pixels[y * size + x] = Color.TRANSPARENT;
                }
            }
        }
        return Bitmap.createBitmap(pixels, size, square.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Only the frame outline is drawn here, with no dimmed overlay outside it and no handles, as
     * the library's view shows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        Rect frame = frameRect(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        RectF shown = new RectF(frame);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(shown, framePaint);
        } else {
            canvas.drawRect(shown, framePaint);
        }
    }
}
