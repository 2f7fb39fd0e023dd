/*
 * Concrete binding for the settings layout, whose root is a NestedScrollView holding seven
 * identified child views. The static table assigns each id a slot from 1 to 7 in the eight-element
 * bindings array built by m. The private constructor casts the slots into the superclass in its
 * parameter order, tags the root and sets dirty bit 0x2. f clears the dirty flags and i reports
 * whether any are set.
 */
package io.changenow.nowtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.changenow.nowtracker.R;

import settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rv_settings, 1);
        sViewsWithIds.put(R.ViewIds.cl_cn_link, 2);
        sViewsWithIds.put(R.ViewIds.link_desc, 3);
        sViewsWithIds.put(R.ViewIds.line_horizontal, 4);
        sViewsWithIds.put(R.ViewIds.text_link_site, 5);
        sViewsWithIds.put(R.ViewIds.line_vertical, 6);
        sViewsWithIds.put(R.ViewIds.text_app_action, 7);
    }
    public long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, not slot order: slots 2, 4, 6, 3, 1, 7
        // and 5 map to clCnLink, lineHorizontal, lineVertical, linkDesc, recyclerView,
        // textAppAction and textLinkSite.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                // The bit set here is 0x2, so i returns true until f runs.
                mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setSettingsViewModel(SettingsViewModel settingsViewModel) {
    }
}
