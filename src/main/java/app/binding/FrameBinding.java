package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import io.changenow.nowtracker.R;

/**
 * This binding observes nothing: it passes 0 local fields, k() always reports no change, and d()
 * only clears the flags.
 */
public class FrameBinding extends BaseFrameBinding {

    public long dirtyFlags;

    public FrameBinding(e_2 bindingComponent, View root) {
        // The slot array has size 1 and no id map, and slot 0 must be the FrameLayout root.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.j(bindingComponent, root, 1, null)[0]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
