/*
 * Stand-in for the SlidingLayer library (com.wunderlist:sliding-layer), which no registry here
 * serves: a layout that slides in from the left edge when opened and out again when closed,
 * telling its listener as it goes. Only the members the app calls.
 */
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Opening or closing slides the layer between an X offset of minus its width and zero over 250 ms,
 * or jumps there when animation is off or the width is zero. The listener hears before and after
 * each move, and the preview callbacks are never fired.
 */
public class SlidingLayer extends FrameLayout {

    public interface OnInteractListener {
        void onOpen();

        void onShowPreview();

        void onClose();

        void onOpened();

        void onPreviewShowed();

        void onClosed();
    }

    private boolean opened;
    private boolean slidingEnabled = true;
    private boolean slidingFromShadowEnabled = true;
    private OnInteractListener listener;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setSlidingFromShadowEnabled(boolean enabled) {
        slidingFromShadowEnabled = enabled;
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public void openLayer(boolean smoothAnimation) {
        if (opened) return;
        opened = true;
        if (listener != null) listener.onOpen();
        setVisibility(VISIBLE);
        slide(0f, smoothAnimation, new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onOpened();
            }
        });
    }

    public void closeLayer(boolean smoothAnimation) {
        if (!opened) return;
        opened = false;
        if (listener != null) listener.onClose();
        slide(-getWidth(), smoothAnimation, new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
                if (listener != null) listener.onClosed();
            }
        });
    }

    private void slide(float toX, boolean smooth, Runnable end) {
        animate().cancel();
        if (smooth && getWidth() > 0) {
            if (toX == 0f && getTranslationX() == 0f) setTranslationX(-getWidth());
            animate().translationX(toX).setDuration(250).withEndAction(end);
        } else {
            setTranslationX(toX);
            end.run();
        }
    }

    /** Dragging the layer by hand is off unless sliding is enabled. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return slidingEnabled && slidingFromShadowEnabled && super.onInterceptTouchEvent(ev);
    }
}
