/*
 * Abstract binding for the exchange chooser row. It exposes the root layout, the title text, the
 * exchange logo and a right-hand icon, and holds the chooser view model. The subclass implements
 * setViewModel and fills the title from that model's exchange name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.handlers.ExchangeChooserViewModel;

public abstract class ExchangeChooserBase extends ViewDataBinding {
  public final ImageView fieldExchangeChooserLogo;

  public final ImageView fieldExchangeChooserRightIcon;

  public final TextView fieldExchangeChooserTitle;

  public final LinearLayout rootLayout;

  /**
   * Set through the subclass's setViewModel, which raises a dirty bit and requests a rebind.
   */
  public ExchangeChooserViewModel mViewModel;

  public ExchangeChooserBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView fieldExchangeChooserTitle, ImageView fieldExchangeChooserLogo,
      ImageView fieldExchangeChooserRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fieldExchangeChooserTitle = fieldExchangeChooserTitle;
    this.fieldExchangeChooserLogo = fieldExchangeChooserLogo;
    this.fieldExchangeChooserRightIcon = fieldExchangeChooserRightIcon;
  }

  public abstract void setViewModel(ExchangeChooserViewModel viewModel);
}
