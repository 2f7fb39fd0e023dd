// Stand-in for MPAndroidChart (not served by the Maven registry).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
