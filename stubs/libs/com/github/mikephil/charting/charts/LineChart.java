// Stand-in for MPAndroidChart (not served by the Maven registry): a line chart view that keeps its
// LineData and axis settings and draws each data set as a plain polyline (no axes, no labels).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Unlike MPAndroidChart's LineChart, the zoom, drag, scale and grid background flags here are only
 * stored and change nothing, and lines stay straight even in CUBIC_BEZIER mode, with no circles or
 * fill.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Fixed pixel offsets of the drawing area from the view's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** The entry whose x is nearest to x. */
    @Override
    protected int indexForX(DataSet<? extends Entry> set, float x) {
        int best = -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (best < 0 || Math.abs(set.getEntryForIndex(i).getX() - x)
                    < Math.abs(set.getEntryForIndex(best).getX() - x)) best = i;
        }
        return best;
    }

    @Override
    protected float highlightX(DataSet<? extends Entry> set, int index) {
        return set.getEntryForIndex(index).getX();
    }

    /** Maps the touch's pixel x linearly onto the x range of the first data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // A touch always yields a highlight in data set 0 with y 0, found by a linear mapping of
        // the pixel x; the library instead picks the nearest value across all data sets.
        if (data == null || data.getDataSetCount() == 0) return null;
        float[] r = range(data.getDataSetByIndex(0));
        if (r == null) return null;
        float width = getWidth() - offsetLeft - offsetRight;
        float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, (x - offsetLeft) / width));
        return new Highlight(r[0] + fraction * (r[1] - r[0]), 0f, 0);
    }

    /** minX, maxX, minY, maxY of a set, or null when it is empty. */
    private static float[] range(DataSet<? extends Entry> set) {
        if (set.getEntryCount() == 0) return null;
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (Entry e : set.getEntries()) {
            r[0] = Math.min(r[0], e.getX());
            r[1] = Math.max(r[1], e.getX());
            r[2] = Math.min(r[2], e.getY());
            r[3] = Math.max(r[3], e.getY());
        }
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawNoData(canvas)) return;
        float left = offsetLeft, top = offsetTop;
        float width = getWidth() - offsetLeft - offsetRight, height = getHeight() - offsetTop - offsetBottom;
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            float[] r = range(set);
            if (r == null) continue;
            float spanX = r[1] - r[0] == 0 ? 1 : r[1] - r[0], spanY = r[3] - r[2] == 0 ? 1 : r[3] - r[2];
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            float px = 0, py = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float nx = left + (e.getX() - r[0]) / spanX * width;
                float ny = top + height - (e.getY() - r[2]) / spanY * height;
                if (i > 0) canvas.drawLine(px, py, nx, ny, paint);
                px = nx;
                py = ny;
            }
            Highlight h = getHighlighted();
            if (h != null && data.getDataSetByIndex(h.getDataSetIndex()) == set) {
                paint.setColor(set.getHighLightColor());
                // Only a vertical highlight line is drawn, where the library also draws a
                // horizontal one by default.
                float hx = left + (h.getX() - r[0]) / spanX * width;
                canvas.drawLine(hx, top, hx, top + height, paint);
            }
        }
    }
}
