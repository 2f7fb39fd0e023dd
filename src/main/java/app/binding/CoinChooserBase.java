/*
 * Abstract binding for the coin chooser row. It exposes the root layout, the coin logo and a
 * primary and a secondary text, and holds the chooser view model. The subclass implements
 * setViewModel and fills the two texts from that model's selected symbol and selected name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.handlers.CoinChooserViewModel;

public abstract class CoinChooserBase extends ViewDataBinding {
  public final ImageView fieldCoinChooserCoinLogo;

  public final TextView fieldCoinChooserPrimaryText;

  public final TextView fieldCoinChooserSecondaryText;

  public final LinearLayout rootLayout;

  /**
   * Set through the subclass's setViewModel, which flags a rebind; texts are read from it only
   * during executeBindings.
   */
  public CoinChooserViewModel mViewModel;

  public CoinChooserBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldCoinChooserPrimaryText, TextView fieldCoinChooserSecondaryText,
      LinearLayout rootLayout, ImageView fieldCoinChooserCoinLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldCoinChooserPrimaryText = fieldCoinChooserPrimaryText;
    this.fieldCoinChooserSecondaryText = fieldCoinChooserSecondaryText;
    this.rootLayout = rootLayout;
    this.fieldCoinChooserCoinLogo = fieldCoinChooserCoinLogo;
  }

  public abstract void setViewModel(CoinChooserViewModel viewModel);
}
