/*
 * setProgress clamps the value and calls invalidate. onDraw then paints three layers from the
 * stored percent: a light full ring, a blue arc over it and the centred text.
 */
package com.zenlevio.doctors_rushta.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise to the progress, with the percentage in its middle.
 */
public class CircleProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp stroke, 8 px at density 2.0 for example, shared by the track and the arc.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#EEF1F5"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.parseColor("#0D5ADF"));
        text.setColor(Color.parseColor("#0D5ADF"));
        text.setTextAlign(Paint.Align.CENTER);
        // Scaling by scaledDensity makes the 12 sp text follow the user's font-size setting.
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Progress in percent, 0 to 100.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke, because the stroke is centred on the oval's edge and would
        // otherwise be cut off at the view's border.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // Starts at -90 degrees, the top, and sweeps 360 scaled by the percent, so 25 gives a
        // 90-degree quarter. useCenter is false, so only the arc is drawn, not a wedge.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arc);
        // The y value is a baseline, so subtracting half of descent plus ascent centres the glyphs
        // vertically.
        canvas.drawText(progress + "%", getWidth() / 2f,
                getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
