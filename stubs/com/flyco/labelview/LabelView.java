// Stand-in for FlycoLabelView (com.flyco.labelview), which Maven Central does not serve: a corner
// label, a coloured band across the top-left corner of its parent with a text on it.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LabelView extends View {
    private String text = "";
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public LabelView(Context context) {
        this(context, null);
    }

    /**
     * Attributes from XML reach only View: the colour, text size and corner are fixed here,
     * whereas FlycoLabelView sets them through its own attributes.
     */
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.parseColor("#FF3F51B5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float bandWidth = size * 0.3f;
        band.reset();
        band.moveTo(size - bandWidth, 0);
        band.lineTo(size, 0);
        band.lineTo(0, size);
        band.lineTo(0, size - bandWidth);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        canvas.rotate(-45, size / 2, size / 2);
        // the band's middle line runs bandWidth / 2 / sqrt(2) from the centre, towards the corner
        canvas.drawText(text, size / 2, size / 2 - bandWidth / 2 * 0.7071f + textPaint.getTextSize() / 3, textPaint);
        canvas.restore();
    }
}
