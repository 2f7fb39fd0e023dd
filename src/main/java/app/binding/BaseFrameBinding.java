/*
 * Base for bindings that expose a single FrameLayout, stored after ViewDataBinding receives the
 * local field count; DEFAULT_VALUE is a public constant set to 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout2;
    }
}
