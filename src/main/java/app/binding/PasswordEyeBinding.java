/*
 * Abstract binding for a password field with separate show and hide eye buttons. It keeps final
 * references to the container, the text field and both buttons, which a subclass constructor hands
 * over, and it leaves setViewModel to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.handlers.PlaceholderViewModel;

public abstract class PasswordEyeBinding extends ViewDataBinding {
    public final RelativeLayout hideEyeButton;
    public final RelativeLayout showEyeButton;
    public final RelativeLayout container;
    public final EditText passwordEdit;
    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given.
     */
    public PasswordEyeBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout hideEyeButton
        , RelativeLayout showEyeButton
        , RelativeLayout container
        , EditText passwordEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hideEyeButton = hideEyeButton;
        this.showEyeButton = showEyeButton;
        this.container = container;
        this.passwordEdit = passwordEdit;
    }
    /**
     * The implementation in this package accepts the model but binds nothing from it.
     */
    public abstract void setViewModel(PlaceholderViewModel ViewModel);

}
