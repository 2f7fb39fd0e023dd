/*
 * Abstract binding for the chart screen. Its layout contains a header text, a pie chart, a
 * progress bar, a status text, a retry button, a colour list and a no-data container. It keeps the
 * header text as a field together with an analytics view model. Subclasses provide setViewModel to
 * supply that model to the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsViewModel;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartScreenBase extends ViewDataBinding {
  public final TextView headerText;

  public AnalyticsViewModel viewModel;

  public ChartScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartHeaderText, RelativeLayout chartMainContainer,
      Button chartRetryLoadButton, ConstraintLayout chartScreenContainerLayout,
      RelativeLayout chartScreenNoDataContainer, ImageView chartScreenNoDataImage,
      RecyclerView recyclerViewChartColors, PieChart screenPieChart, ProgressBar screenProgress,
      TextView screenStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = chartHeaderText;
  }

  public abstract void setViewModel(AnalyticsViewModel viewModel);
}
