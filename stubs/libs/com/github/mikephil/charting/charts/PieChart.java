// Stand-in for MPAndroidChart (not served by the Maven registry): a pie chart view that keeps its
// PieData and draws the slices of data set 0 as plain coloured arcs, clockwise from the top
// (no labels, no centre text).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Unlike MPAndroidChart's PieChart, the centre text, rotation and label typeface settings are only
 * stored; no hole is cut in the middle and touches never rotate the pie.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private Typeface entryLabelTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }

    /** x is the slice index. */
    @Override
    protected int indexForX(DataSet<? extends Entry> set, float x) {
        int index = (int) x;
        return x >= 0 && index < set.getEntryCount() ? index : -1;
    }

    @Override
    protected float highlightX(DataSet<? extends Entry> set, int index) {
        return index;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (Entry e : set.getEntries()) total += Math.abs(e.getY());
        return total;
    }

    /** The slice under the touch point, by its angle from the top, clockwise. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        if (set == null || total(set) == 0f || dx * dx + dy * dy > radius * radius) return null;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 450) % 360;
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY()) / total(set) * 360f;
            if (angle < sum) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawNoData(canvas)) return;
        PieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        if (total == 0f) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        RectF oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStyle(Paint.Style.FILL);
        float start = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            paint.setColor(set.getColor(i));
            // A highlighted slice is drawn like the others, where the library shifts it outward.
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
