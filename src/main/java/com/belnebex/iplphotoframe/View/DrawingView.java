/*
 * Shows a bitmap scaled to fit the view and edits a mutable copy of it in bitmap pixels. Touches
 * become strokes that clear pixels or paint the original back, closed outlines whose inside is
 * cleared, or pans and pinches of the on-screen scale. viewMatrix maps bitmap pixels to view
 * pixels, and edits go through its inverse, so strokes land on the right pixels at any zoom. Each
 * stroke first pushes a full-bitmap snapshot for undo. Touches are ignored until setImageBitmap
 * and setMode with a nonzero mode have both been called.
 */
package com.belnebex.iplphotoframe.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The eraser of EditActivity. It shows the bitmap it is given, fitted to the view, and edits a copy
 * of it by touch. The brush point sits `offset` px above the finger, drawn as a ring.
 */
public class DrawingView extends View {

    public static final int MODE_DRAW = 1, MODE_ERASE = 2, MODE_SHAPE = 4, MODE_ZOOM = 5;

    /**
     * original stays unchanged and feeds the draw-mode shader; edited is the bitmap that is
     * changed, and undo and redo swap it in and out.
     */
    private Bitmap original, edited;
    /**
     * Bound to edited, so it must be rebuilt whenever edited is replaced, or strokes would go to
     * the old bitmap.
     */
    private Canvas editCanvas;
    private final Deque<Bitmap> undoStack = new ArrayDeque<>();
    private final Deque<Bitmap> redoStack = new ArrayDeque<>();
    /**
     * startMatrix holds viewMatrix as it was when a zoom gesture began, so each move applies the
     * whole change from there.
     */
    private final Matrix viewMatrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shapePath = new Path();
    private int mode;
    private boolean touchEnabled, touching, zoomed;
    /**
     * radius is in view pixels and is converted to bitmap pixels per stroke; offset is how many
     * view pixels above the finger the brush point sits.
     */
    private float radius = 30, offset = 100;
    /**
     * lastX and lastY are bitmap coordinates while brushing but view coordinates while zooming; a
     * startSpacing of 0 means a one-finger drag.
     */
    private float lastX, lastY, touchX, touchY, startSpacing;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // SRC with the original as shader replaces each pixel with the original's pixel at the
        // same spot, which restores erased areas.
        drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        for (Paint paint : new Paint[]{erasePaint, drawPaint}) {
            // Round caps and joins make a stroke's ends match the circles that brush stamps.
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
        ringPaint.setColor(Color.RED);
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        // The copy is separate and mutable, with an alpha channel, so edits never reach original
        // and erased pixels can be transparent.
        edited = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(edited);
        drawPaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Snapshots of an earlier image would not match this one, so the history starts empty.
        undoStack.clear();
        redoStack.clear();
        fitToView();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setMode(int mode) {
        this.mode = mode;
        touchEnabled = true;
    }

    public void enableTouch() {
        touchEnabled = true;
    }

    public void undo() {
        step(undoStack, redoStack);
    }

    public void redo() {
        step(redoStack, undoStack);
    }

    private void step(Deque<Bitmap> from, Deque<Bitmap> to) {
        if (!from.isEmpty()) {
            // The current image goes onto the opposite stack before the popped one replaces it, so
            // undo then redo returns the same bitmap; if the source stack is empty, nothing
            // changes.
            to.push(edited);
            edited = from.pop();
            editCanvas = new Canvas(edited);
            invalidate();
        }
    }

    /**
     * Returns the live bitmap, not a copy, so later strokes still change what the caller holds.
     */
    public Bitmap getFinalBitmap() {
        return edited;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A picture the user has zoomed keeps its zoom when the options panel shows or hides.
        if (!zoomed) {
            fitToView();
        }
    }

    private void fitToView() {
        // Before the first layout the size is 0, and onSizeChanged does the fit later. A 320 x 240
        // bitmap in a 320 x 480 view gets scale 1 and sits 120 px down; in a 640 x 480 view it
        // gets scale 2.
        if (original != null && getWidth() > 0 && getHeight() > 0) {
            viewMatrix.setRectToRect(new RectF(0, 0, original.getWidth(), original.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            invalidate();
        }
    }

    /** The view point (x, y) in the bitmap's pixels. */
    private float[] toBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // The inverse maps view points to bitmap points: at scale 2 with no shift, view (100, 60)
        // becomes bitmap (50, 30).
        viewMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (edited == null) {
            return;
        }
        canvas.save();
        // The shape outline is stored in bitmap coordinates, so it is drawn under the same matrix
        // as the bitmap.
        canvas.concat(viewMatrix);
        canvas.drawBitmap(edited, 0, 0, null);
        if (mode == MODE_SHAPE && touching) {
            canvas.drawPath(shapePath, ringPaint);
        }
        canvas.restore();
        // The ring is drawn after restore, in view coordinates, so it stays radius screen pixels
        // wide at any zoom.
        if (touching && (mode == MODE_DRAW || mode == MODE_ERASE)) {
            canvas.drawCircle(touchX, touchY - offset, radius, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to other handlers.
        if (!touchEnabled || edited == null || mode == 0) {
            return false;
        }
        if (mode == MODE_ZOOM) {
            zoom(event);
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        // A shape outline follows the finger itself; only draw and erase move the working point
        // offset px above it.
        float[] point = toBitmap(touchX, mode == MODE_SHAPE ? touchY : touchY - offset);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot is taken before any pixel changes, and starting a new stroke drops
                // the redo history.
                undoStack.push(edited.copy(Bitmap.Config.ARGB_8888, true));
                redoStack.clear();
                touching = true;
                shapePath.reset();
                shapePath.moveTo(point[0], point[1]);
                lastX = point[0];
                lastY = point[1];
                // lastX and lastY equal the point here, so brush stamps a dot and draws a
                // zero-length line.
                brush(point[0], point[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                shapePath.lineTo(point[0], point[1]);
                brush(point[0], point[1]);
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (mode == MODE_SHAPE) {
                    shapePath.close();
                    // Filling the closed outline with the clearing paint makes everything inside
                    // transparent; brush sets the style again on its next use.
                    erasePaint.setStyle(Paint.Style.FILL);
                    editCanvas.drawPath(shapePath, erasePaint);
                }
                break;
        }
        invalidate();
        return true;
    }

    /** Draw paints the original back and erase clears, along the stroke from the last point. */
    private void brush(float x, float y) {
        if (mode == MODE_DRAW || mode == MODE_ERASE) {
            Paint paint = mode == MODE_DRAW ? drawPaint : erasePaint;
            // mapRadius(1) is the number of view pixels per bitmap pixel, so a 30 px ring at scale
            // 2 affects a radius of 15 bitmap px.
            float bitmapRadius = radius / viewMatrix.mapRadius(1);
            paint.setStyle(Paint.Style.FILL);
            editCanvas.drawCircle(x, y, bitmapRadius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * bitmapRadius);
            // The stroke from the previous point, as wide as the dot, fills the gap between touch
            // samples that arrive far apart.
            editCanvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
    }

    /** One finger drags the view, two pinch-zoom it; nothing is edited. */
    private void zoom(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // After a pinch, the finger left down drags on from the zoom the pinch made.
                int finger = event.getActionIndex() == 0 ? event.getPointerCount() - 1 : 0;
                startMatrix.set(viewMatrix);
                // On a first touch the action index is 0 with 1 pointer, so finger is 0; when
                // index 0 lifts from two pointers, the finger left is index 1.
                lastX = event.getX(finger);
                lastY = event.getY(finger);
                startSpacing = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startMatrix.set(viewMatrix);
                startSpacing = spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this is set, onSizeChanged no longer refits the picture.
                zoomed = true;
                // Each move starts again from the snapshot, so changes are not applied on top of
                // each other across events.
                viewMatrix.set(startMatrix);
                if (event.getPointerCount() > 1 && startSpacing > 0) {
                    // This is the ratio of the current finger distance to the distance at the
                    // second touch-down: spreading from 40 px to 80 px gives scale 2 about the
                    // midpoint.
                    float scale = spacing(event) / startSpacing;
                    viewMatrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                } else if (startSpacing == 0) {
                    viewMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                invalidate();
                break;
        }
    }

    private static float spacing(MotionEvent event) {
        // Callers reach this only with at least two pointers down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
