// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the Maven registry does not
// serve. Written from the app's calls only; no chart renderer is rebuilt. The view keeps the data
// it is given (getData), the current highlight (getHighlighted) and its listeners, and calls the
// listeners when a value is highlighted by the app (highlightValue) or by touch. It draws only a
// plain outline of the data (subclasses) or the "no data" text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private final ChartTouchListener touchListener;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchListener = new ChartTouchListener(this);
    }

    public T getData() { return data; }

    /** New data clears the highlight. */
    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** The index of the entry of set the x value points at, or -1. */
    protected abstract int indexForX(DataSet<? extends Entry> set, float x);

    /** The x a highlight of entry index of set carries (a pie chart gives the slice index). */
    protected abstract float highlightX(DataSet<? extends Entry> set, int index);

    /** The highlight for a touch at pixel (x, y), or null when no value is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /**
     * Highlights the entry at x in data set dataSetIndex and tells the selection listener. A
     * negative index, or no entry there, clears the highlight (listener: onNothingSelected).
     */
    public void highlightValue(float x, int dataSetIndex) {
        DataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        int index = set == null ? -1 : indexForX(set, x);
        if (index < 0) {
            highlighted = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            Entry entry = set.getEntryForIndex(index);
            highlighted = new Highlight(highlightX(set, index), entry.getY(), dataSetIndex);
            if (selectionListener != null) selectionListener.onValueSelected(entry, highlighted);
        }
        invalidate();
    }

    /** Highlights what lies under a touch point (used by the touch handling). */
    public void highlightTouch(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null) highlightValue(0f, -1);
        else highlightValue(h.getX(), h.getDataSetIndex());
    }

    public Highlight getHighlighted() { return highlighted; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public boolean isHighlightPerDragEnabled() { return highlightPerDrag; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchListener.onTouch(event);
    }

    /** True when there is at least one entry to draw; otherwise the "no data" text is drawn. */
    protected boolean drawNoData(Canvas canvas) {
        boolean empty = data == null;
        if (!empty) {
            empty = true;
            for (DataSet<? extends Entry> set : data.getDataSets()) empty &= set.getEntryCount() == 0;
        }
        if (empty && noDataText != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
        }
        return !empty;
    }
}
