/*
 * Binds the exchange chooser row, showing the view model's exchangeName LiveData in the title
 * text. setViewModel and the LiveData observer in slot 0 raise dirty bits. executeBindings takes
 * and clears them under the lock, re-registers the LiveData and sets the title. The constructor's
 * full-rebind bit makes the first pass set the title even before a view model arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.handlers.ExchangeChooserViewModel;
import io.changenow.nowtracker.R;

public class ExchangeChooserBinding extends ExchangeChooserBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the logo and right icon to slots 2 and 3. Slots 0 and 1 hold the root layout and the
    // title text.
    sViewsWithIds.put(R.id.field_exchange_chooser_logo, 2);
    sViewsWithIds.put(R.id.field_exchange_chooser_right_icon, 3);
  }

  // bit 0: viewModel.exchangeName changed, bit 1: viewModel changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ExchangeChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ExchangeChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, number 0, is used for the exchangeName LiveData.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.fieldExchangeChooserTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1 with the full-rebind bit so that the first executeBindings sets
      // the title.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(ExchangeChooserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 5 matches the id handled in setVariable.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 must match the updateLiveDataRegistration(0, ...) call in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExchangeName((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelExchangeName(androidx.lifecycle.MutableLiveData ViewModelExchangeName, int fieldId) {
    // Only fieldId 0 raises bit 0; any other id returns false and asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    LiveData viewModelExchangeName = null;
    java.lang.String viewModelExchangeNameGetValue = null;
    ExchangeChooserViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits, so a new name, a new view model or a full rebind all
    // re-read the title.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                  // read viewModel.exchangeName
                  viewModelExchangeName = viewModel.getExchangeName();
                }
                // Moves slot 0's observer to the current model's exchangeName, or to null when no
                // view model is set.
                updateLiveDataRegistration(0, viewModelExchangeName);

                if (viewModelExchangeName != null) {
                  // read viewModel.exchangeName.getValue()
                  viewModelExchangeNameGetValue = (java.lang.String) viewModelExchangeName.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The title becomes null when there is no view model or the LiveData holds no value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldExchangeChooserTitle, viewModelExchangeNameGetValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit, which the 0x7 mask picks up.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 5, the view model, is accepted; other ids return false.
    if (variableId == 5) {
      setViewModel((ExchangeChooserViewModel) variable);
      return true;
    }
    return false;
  }
}
