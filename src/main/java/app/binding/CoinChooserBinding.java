/*
 * Binds the coin chooser row, showing the view model's selectedSymbol LiveData in the primary text
 * and selectedName in the secondary text. Each LiveData has its own observer slot and dirty bit,
 * so a change to one re-reads and re-sets only its own text. A new view model or a full rebind
 * refreshes both. executeBindings takes and clears the dirty bits under the lock before reading
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.handlers.CoinChooserViewModel;
import io.changenow.nowtracker.R;

public class CoinChooserBinding extends CoinChooserBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the logo needs an id mapping, at slot 3. Slots 0 to 2 hold the root layout and the
    // primary and secondary texts.
    sViewsWithIds.put(R.id.field_coin_chooser_coin_logo, 3);
  }

  // bit 0: viewModel.selectedName changed, bit 1: viewModel.selectedSymbol changed,
  // bit 2: viewModel changed, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public CoinChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count of 4 gives an array with slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CoinChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved: 0 for selectedName and 1 for selectedSymbol.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        );
    this.fieldCoinChooserPrimaryText.setTag(null);
    this.fieldCoinChooserSecondaryText.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit 0x8, which both text masks in
      // executeBindings include.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(CoinChooserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Id 5 is the same id that setVariable accepts for this view model.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the updateLiveDataRegistration calls in executeBindings().
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedName((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedSymbol((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Handles slot 0; only fieldId 0 raises bit 0 (name), and any other id returns false.
   */
  private boolean onChangeViewModelSelectedName(androidx.lifecycle.MutableLiveData ViewModelSelectedName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1; only fieldId 0 raises bit 1 (symbol), and any other id returns false.
   */
  private boolean onChangeViewModelSelectedSymbol(androidx.lifecycle.MutableLiveData ViewModelSelectedSymbol, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelSelectedName = null;
    java.lang.String viewModelSelectedNameGetValue = null;
    CoinChooserViewModel viewModel = mViewModel;
    LiveData viewModelSelectedSymbol = null;
    java.lang.String viewModelSelectedSymbolGetValue = null;

    // 0xf is the union of all four bits; each text then has its own narrower mask below.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers bits 0, 2 and 3 (name, view model, full rebind). For example, a symbol-only
        // change gives 0x2, and 0x2 & 0xd is 0, so the name is neither re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                  // read viewModel.selectedName
                  viewModelSelectedName = viewModel.getSelectedName();
                }
                // Keeps slot 0 observing the current model's selectedName; with no view model a
                // null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelSelectedName);

                if (viewModelSelectedName != null) {
                  // read viewModel.selectedName.getValue()
                  viewModelSelectedNameGetValue = (java.lang.String) viewModelSelectedName.getValue();
                }
        }
        // 0xe covers bits 1, 2 and 3 (symbol, view model, full rebind); a name-only change of 0x1
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                  // read viewModel.selectedSymbol
                  viewModelSelectedSymbol = viewModel.getSelectedSymbol();
                }
                updateLiveDataRegistration(1, viewModelSelectedSymbol);

                if (viewModelSelectedSymbol != null) {
                  // read viewModel.selectedSymbol.getValue()
                  viewModelSelectedSymbolGetValue = (java.lang.String) viewModelSelectedSymbol.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The symbol goes into the primary text. It is null when there is no view model or no value,
      // and is re-set only under the same 0xe mask that re-read it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldCoinChooserPrimaryText, viewModelSelectedSymbolGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The name goes into the secondary text, guarded by the same 0xd mask used when it was read.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldCoinChooserSecondaryText, viewModelSelectedNameGetValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit is part of both 0xd and 0xe, so both texts are refreshed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 5, the view model, is accepted; other ids return false.
    if (variableId == 5) {
      setViewModel((CoinChooserViewModel) variable);
      return true;
    }
    return false;
  }
}
