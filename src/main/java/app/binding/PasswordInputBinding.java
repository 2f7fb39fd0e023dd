/*
 * Abstract binding for a password field with a floating hint and a right-hand area and icon. It
 * stores the five views a subclass passes in and declares the view-model setter that the subclass
 * must provide.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.handlers.EmptyStateViewModel;

public abstract class PasswordInputBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final View rightArea;
    public final RelativeLayout rightIcon;
    public final EditText passwordEdit;
    public final TextView jumpingHint;
    /**
     * rightArea is typed as a plain View, so callers get no widget-specific methods on it without
     * a cast.
     */
    public PasswordInputBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , View rightArea
        , RelativeLayout rightIcon
        , EditText passwordEdit
        , TextView jumpingHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rightArea = rightArea;
        this.rightIcon = rightIcon;
        this.passwordEdit = passwordEdit;
        this.jumpingHint = jumpingHint;
    }
    public abstract void setViewModel(EmptyStateViewModel ViewModel);

}
