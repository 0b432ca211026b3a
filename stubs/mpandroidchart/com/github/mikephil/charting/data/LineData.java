// A stand-in for MPAndroidChart's LineData: a list of line data sets.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> sets;

    public LineData(LineDataSet... sets) {
        this.sets = Arrays.asList(sets);
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }
}
