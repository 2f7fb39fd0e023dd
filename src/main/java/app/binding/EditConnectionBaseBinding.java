/*
 * Holds the edit-connection form's views and the ExchangeConnectionEditViewModel they show, and
 * leaves setViewModel to a subclass. The constructor hands the local field count to
 * ViewDataBinding first, then keeps each view reference for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionEditViewModel;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

public abstract class EditConnectionBaseBinding extends ViewDataBinding {
    public final GodField apiKeyField;
    public final GodField nameField;
    public final GodField passphraseField;
    public final GodField secretKeyField;
    public final Button saveButton;
    public final LinearLayout rootLayout;
    public final TextView warningText;
    /**
     * Public and mutable; the subclass reads it at each executeBindings, so a value written here
     * directly only shows up once a rebind runs.
     */
    public ExchangeConnectionEditViewModel viewModel;

    public EditConnectionBaseBinding(Object bindingComponent, View root, int flags, LinearLayout rootLayout, GodField apiKeyField, GodField nameField, GodField passphraseField, GodField secretKeyField, Button saveButton, TextView warningText) {
        super(bindingComponent, root, flags);
        this.rootLayout = rootLayout;
        this.apiKeyField = apiKeyField;
        this.nameField = nameField;
        this.passphraseField = passphraseField;
        this.secretKeyField = secretKeyField;
        this.saveButton = saveButton;
        this.warningText = warningText;
    }

    public abstract void setViewModel(ExchangeConnectionEditViewModel exchangeConnectionEditViewModel);
}
