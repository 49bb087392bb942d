// Stand-in for the material library's MaterialButton: a framework Button with an icon, its tint and a stroke.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public ColorStateList strokeColor;
    final Paint strokePaint = new Paint();

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);
    }

    public void setIconResource(int iconResourceId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconResourceId, 0, 0, 0);
    }

    public void setIconTint(ColorStateList iconTint) {
        setCompoundDrawableTintList(iconTint);
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /**
     * Draws a square outline of fixed 4-pixel width; the real button uses its configured stroke
     * width and rounded corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeColor != null) {
            strokePaint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, strokePaint);
        }
    }
}
