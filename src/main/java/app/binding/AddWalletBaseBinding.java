/*
 * Gives code that works with the wallet form its views, each set once by the constructor, and the
 * current BrineTixViewModel. A subclass implements setViewModel, and getViewModel returns whatever
 * was last stored in mViewModel, so it is null until something stores a model.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.brinetix.BrineTixViewModel;
import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

/**
 * Holds the view references for the wallet edit form. mViewModel is a plain mutable field that
 * subclasses assign in setViewModel.
 */
public abstract class AddWalletBaseBinding extends ViewDataBinding {
    public final GodField amountField;
    public final GodField priceField;
    public final GodField feeField;
    public final GodField addressField;
    public final GodField targetField;
    public final Button saveButton;
    public final TextView warningText;
    public final FieldCoinChooser coinChooser;
    public final FieldExchangeChooser exchangeChooser;
    public final TextView labelText;
    /**
     * Public and non-final, so code outside setViewModel can also replace it, and getViewModel
     * reflects any such write.
     */
    public BrineTixViewModel mViewModel;

    /**
     * The flags value goes to ViewDataBinding as its local field count before the views are
     * stored.
     */
    public AddWalletBaseBinding(Object bindingComponent, View root, int flags, GodField amountField, GodField priceField, GodField feeField, GodField addressField, GodField targetField, Button saveButton, TextView warningText, FieldCoinChooser coinChooser, FieldExchangeChooser exchangeChooser, TextView labelText) {
        super(bindingComponent, root, flags);
        this.amountField = amountField;
        this.priceField = priceField;
        this.feeField = feeField;
        this.addressField = addressField;
        this.targetField = targetField;
        this.saveButton = saveButton;
        this.warningText = warningText;
        this.coinChooser = coinChooser;
        this.exchangeChooser = exchangeChooser;
        this.labelText = labelText;
    }

    public abstract void setViewModel(BrineTixViewModel brineTixViewModel);

    public BrineTixViewModel getViewModel() {
        return mViewModel;
    }
}
