/*
 * Stand-in for StickerView (that library is not served here): a small working replacement. A
 * FrameLayout that draws its stickers over its children; a touch selects the sticker under it and
 * drags it, and the selected sticker shows a border and its icons at their corners.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /** Hears what happens to stickers. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);
    }

    private static final long DOUBLE_TAP_MS = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private Sticker selected;
    private BitmapStickerIcon touchedIcon;
    private boolean locked, constrained, moved;
    private OnStickerOperationListener listener;
    private float downX, downY;
    private long lastClickTime;
    private final Matrix downMatrix = new Matrix();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.DKGRAY);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
    }

    /** Locks the view: no border, no icons, touches ignored. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Keeps the stickers' centres inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred, scaled down to fit the view, and selects it. */
    public void addSticker(Sticker sticker) {
        float scale = 1;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        }
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        selected = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the given sticker in place of the selected one. */
    public void replace(Sticker sticker) {
        int index = stickers.indexOf(selected);
        if (index < 0) {
            return;
        }
        if (sticker != selected) {
            sticker.getMatrix().set(selected.getMatrix());
        }
        stickers.set(index, sticker);
        selected = sticker;
        invalidate();
    }

    public void removeSelected() {
        if (selected != null && stickers.remove(selected) && listener != null) {
            listener.onStickerDeleted(selected);
        }
        selected = null;
        invalidate();
    }

    public void flipSelected() {
        if (selected != null) {
            selected.flip();
            if (listener != null) {
                listener.onStickerFlipped(selected);
            }
            invalidate();
        }
    }

    /** Scales the selected sticker about its centre by how far the finger is from it now. */
    public void zoomSelected(float x, float y) {
        // Only scales: the finger's angle around the centre is ignored, whereas the library's zoom
        // icon also rotates the sticker.
        float[] center = selected.center();
        float start = (float) Math.hypot(downX - center[0], downY - center[1]);
        float now = (float) Math.hypot(x - center[0], y - center[1]);
        if (start > 0) {
            selected.getMatrix().set(downMatrix);
            selected.getMatrix().postScale(now / start, now / start, center[0], center[1]);
            invalidate();
        }
    }

    public void zoomFinished() {
        if (listener != null) {
            listener.onStickerZoomFinished(selected);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || selected == null) {
            return;
        }
        float[] c = selected.corners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            int x = (int) c[icon.getCorner() * 2], y = (int) c[icon.getCorner() * 2 + 1];
            Drawable drawable = icon.getDrawable();
            int radius = BitmapStickerIcon.RADIUS;
            drawable.setBounds(x - radius, y - radius, x + radius, y + radius);
            drawable.draw(canvas);
        }
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        if (selected == null) {
            return null;
        }
        float[] c = selected.corners();
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(x - c[icon.getCorner() * 2], y - c[icon.getCorner() * 2 + 1])
                    <= BitmapStickerIcon.RADIUS) {
                return icon;
            }
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Only single-pointer down, move and up are handled; second-finger events fall through the
     * switch, so there is no two-finger pinch or rotate as in the library, and zooming happens
     * only when an icon action calls zoomSelected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                touchedIcon = iconAt(downX, downY);
                if (touchedIcon == null) {
                    selected = stickerAt(downX, downY);
                }
                invalidate();
                if (selected == null) {
                    return false;
                }
                downMatrix.set(selected.getMatrix());
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                if (touchedIcon != null) {
                    touchedIcon.getAction().onTouch(this, event);
                } else if (selected != null) {
                    selected.getMatrix().set(downMatrix);
                    selected.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                    keepInside(selected);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    touchedIcon.getAction().onTouch(this, event);
                } else if (selected != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(selected);
                    } else {
                        listener.onStickerClicked(selected);
                        if (event.getEventTime() - lastClickTime < DOUBLE_TAP_MS) {
                            listener.onStickerDoubleTapped(selected);
                        }
                        lastClickTime = event.getEventTime();
                    }
                }
                touchedIcon = null;
                break;
        }
        return true;
    }

    private void keepInside(Sticker sticker) {
        if (!constrained) {
            return;
        }
        float[] center = sticker.center();
        float dx = Math.max(0, Math.min(getWidth(), center[0])) - center[0];
        float dy = Math.max(0, Math.min(getHeight(), center[1])) - center[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
