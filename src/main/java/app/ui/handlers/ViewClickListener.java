/*
 * Click handler whose behaviour depends on kind. Kinds 0 and 1 expand the SearchView held in
 * target. Kind 2 masks a password field, and any other value unmasks it, each swapping which eye
 * button is visible. The ObjectRef is read at click time, so its element may be assigned after
 * construction.
 */
package app.ui.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.binding.PasswordEyeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // target.element must hold a SearchView for kinds 0 and 1 and a PasswordEyeBinding for
                // the rest, or the cast fails.
                Ref.ObjectRef searchLine = target;

                int defaultFlag = FieldCoinChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(searchLine, "$searchLine");
                ((SearchView) searchLine.element).setIconified(false);
                break;
            case 1:
                searchLine = target;

                defaultFlag = FieldExchangeChooser.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(searchLine, "$searchLine");
                ((SearchView) searchLine.element).setIconified(false);
                break;
            case 2:
                Ref.ObjectRef binding = target;

                int defaultInputType = PasswordEdit.DEFAULT_INPUT_TYPE;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The selection is captured before the transformation changes and restored
                // afterwards, so the caret or highlighted range stays put; a caret at 5 stays at
                // 5.
                int startSelection = ((PasswordEyeBinding) binding.element).passwordEdit.getSelectionStart();
                int endSelection = ((PasswordEyeBinding) binding.element).passwordEdit.getSelectionEnd();
                ((PasswordEyeBinding) binding.element).passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                ((PasswordEyeBinding) binding.element).hideEyeButton.setVisibility(View.GONE);
                ((PasswordEyeBinding) binding.element).showEyeButton.setVisibility(View.VISIBLE);
                ((PasswordEyeBinding) binding.element).passwordEdit.setSelection(startSelection, endSelection);
                break;
            default:
                binding = target;

                defaultInputType = PasswordEdit.DEFAULT_INPUT_TYPE;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                startSelection = ((PasswordEyeBinding) binding.element).passwordEdit.getSelectionStart();
                endSelection = ((PasswordEyeBinding) binding.element).passwordEdit.getSelectionEnd();
                ((PasswordEyeBinding) binding.element).passwordEdit.setTransformationMethod(null);
                ((PasswordEyeBinding) binding.element).hideEyeButton.setVisibility(View.VISIBLE);
                ((PasswordEyeBinding) binding.element).showEyeButton.setVisibility(View.GONE);
                ((PasswordEyeBinding) binding.element).passwordEdit.setSelection(startSelection, endSelection);
        }
    }

    public ViewClickListener(Ref.ObjectRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is fixed for each instance, so every button needs its own listener.
     */
    public final int kind;
    public final Ref.ObjectRef target;
}
