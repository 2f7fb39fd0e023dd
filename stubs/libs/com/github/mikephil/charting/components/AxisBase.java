// Stand-in for MPAndroidChart (not served by the Maven registry): axis settings, kept only.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private int gridColor = 0xFF808080;
    private float gridLineWidth = 1f;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public int getLabelCount() { return labelCount; }

    /**
     * Not clamped here; the library keeps the count between 2 and 25.
     */
    public void setLabelCount(int count) { labelCount = count; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }
}
