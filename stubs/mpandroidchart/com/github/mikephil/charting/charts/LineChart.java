// A stand-in for MPAndroidChart's LineChart: a plain View drawing the first data set as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Only triggers a redraw and ignores the duration; MPAndroidChart's animateX animates the
     * chart in along x.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntries().isEmpty()) return;
        List<Entry> es = set.getEntries();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : es) {
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        float w = getWidth(), h = getHeight(), dx = Math.max(maxX - minX, 1f), dy = Math.max(maxY - minY, 1f);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        for (int i = 1; i < es.size(); i++) {
            Entry a = es.get(i - 1), b = es.get(i);
            canvas.drawLine((a.getX() - minX) / dx * w, h - (a.getY() - minY) / dy * h,
                    (b.getX() - minX) / dx * w, h - (b.getY() - minY) / dy * h, paint);
        }
    }
}
