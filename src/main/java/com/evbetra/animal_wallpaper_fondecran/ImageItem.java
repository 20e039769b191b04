/*
 * Image view that measures itself square, taking its height from the width the parent layout gives
 * it, so grid cells keep equal sides.
 */
package com.evbetra.animal_wallpaper_fondecran;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageItem extends AppCompatImageView {
    public ImageItem(Context context) {
        super(context);
    }

    public ImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageItem(Context context, AttributeSet attrs,
                                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  // Snap to width
        // Replaces the measured height with the width: a 240-pixel-wide cell becomes 240 by 240.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
