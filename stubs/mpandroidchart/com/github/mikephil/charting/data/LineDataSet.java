// A stand-in for MPAndroidChart's LineDataSet: entries plus the styling the app sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private int color = 0xFF000000;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The colour is ignored here, whereas MPAndroidChart uses it to draw the point circles.
     */
    public void setCircleColor(int circleColor) {
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
    }

    public void setDrawValues(boolean drawValues) {
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
