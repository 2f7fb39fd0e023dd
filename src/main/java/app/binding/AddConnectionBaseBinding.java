/*
 * Holds final references to the add-connection form's views, each set once by the constructor, and
 * leaves binding an ExchangeConnectionAddViewModel to a subclass through setViewModel. The
 * constructor gives ViewDataBinding the binding component, root and local field count before it
 * stores any view, so the base class is set up before the references exist.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionAddViewModel;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.GodField;

public abstract class AddConnectionBaseBinding extends ViewDataBinding {
    public final FieldExchangeChooser exchangeChooser;
    public final GodField apiKeyField;
    public final GodField nameField;
    public final GodField passphraseField;
    public final GodField secretKeyField;
    public final TextView accountLinkLabel;
    public final Button addButton;
    public final TextView warningText;

    /**
     * The GodField parameters come in the order apiKey, name, passphrase, secretKey, so a subclass
     * that maps views by slot must pass them in this order and not in layout order.
     */
    public AddConnectionBaseBinding(Object bindingComponent, View root, int flags, FieldExchangeChooser exchangeChooser, GodField apiKeyField, GodField nameField, GodField passphraseField, GodField secretKeyField, TextView accountLinkLabel, Button addButton, TextView warningText) {
        super(bindingComponent, root, flags);
        this.exchangeChooser = exchangeChooser;
        this.apiKeyField = apiKeyField;
        this.nameField = nameField;
        this.passphraseField = passphraseField;
        this.secretKeyField = secretKeyField;
        this.accountLinkLabel = accountLinkLabel;
        this.addButton = addButton;
        this.warningText = warningText;
    }

    public abstract void setViewModel(ExchangeConnectionAddViewModel exchangeConnectionAddViewModel);
}
