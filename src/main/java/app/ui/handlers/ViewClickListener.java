package app.ui.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.binding.PasswordEyeBinding;

import ib.s_2;

import io.changenow.nowtracker.ui.base.custom_view.FieldCoinChooser;
import io.changenow.nowtracker.ui.base.custom_view.FieldExchangeChooser;
import io.changenow.nowtracker.ui.base.custom_view.PasswordEdit;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 open a search field, kind 2 masks the password, and any other value
        // reveals it.
        switch (kind) {
            case 0:
                // target.n must hold a SearchView for kinds 0 and 1 and a PasswordEyeBinding for
                // the rest, or the cast fails.
                s_2 searchLine = target;

                int defaultFlag = FieldCoinChooser.DEFAULT_FLAG;

                // Tapping anywhere on the SearchView opens its text field, not only the icon.
                u5.e_2.i(searchLine, "$searchLine");
                ((SearchView) searchLine.n).setIconified(false);
                break;
            case 1:
                searchLine = target;

                defaultFlag = FieldExchangeChooser.DEFAULT_FLAG;

                u5.e_2.i(searchLine, "$searchLine");
                ((SearchView) searchLine.n).setIconified(false);
                break;
            case 2:
                s_2 binding = target;

                int defaultInputType = PasswordEdit.DEFAULT_INPUT_TYPE;

                u5.e_2.i(binding, "$binding");
                // Selection is saved first because changing the transformation method resets the
                // cursor; restoring it keeps the caret where the user left it.
                int startSelection = ((PasswordEyeBinding) binding.n).passwordEdit.getSelectionStart();
                int endSelection = ((PasswordEyeBinding) binding.n).passwordEdit.getSelectionEnd();
                ((PasswordEyeBinding) binding.n).passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
                ((PasswordEyeBinding) binding.n).hideEyeButton.setVisibility(View.GONE);
                ((PasswordEyeBinding) binding.n).showEyeButton.setVisibility(View.VISIBLE);
                ((PasswordEyeBinding) binding.n).passwordEdit.setSelection(startSelection, endSelection);
                break;
            default:
                // A null transformation method shows plain text; the eye buttons swap the opposite
                // way to kind 2.
                binding = target;

                defaultInputType = PasswordEdit.DEFAULT_INPUT_TYPE;

                u5.e_2.i(binding, "$binding");
                startSelection = ((PasswordEyeBinding) binding.n).passwordEdit.getSelectionStart();
                endSelection = ((PasswordEyeBinding) binding.n).passwordEdit.getSelectionEnd();
                ((PasswordEyeBinding) binding.n).passwordEdit.setTransformationMethod(null);
                ((PasswordEyeBinding) binding.n).hideEyeButton.setVisibility(View.VISIBLE);
                ((PasswordEyeBinding) binding.n).showEyeButton.setVisibility(View.GONE);
                ((PasswordEyeBinding) binding.n).passwordEdit.setSelection(startSelection, endSelection);
        }
    }

    public ViewClickListener(s_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final s_2 target;
}
