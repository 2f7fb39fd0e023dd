/*
 * View binding for the update balance layout, whose LinearLayout root holds a button, two text
 * views and an editable wallet label. inflate inflates the layout unattached, adds the root to the
 * parent only when attachToParent is true, then calls bind. bind checks the four children in order
 * (button, ticker, title, wallet label) and throws a NullPointerException naming the first missing
 * id's resource. It builds the binding only when all four are present.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import io.changenow.nowtracker.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUpdateBalanceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FragmentUpdateBalanceBinding(LinearLayout rootView, Button btnUpdateBalance,
      TextView updateBalanceTicker, TextView updateBalanceTitle, EditText walletLabel) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentUpdateBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUpdateBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException; the
    // one-argument overload passes false, so it never gets there.
    View root = inflater.inflate(R.layout.fragment_update_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUpdateBalanceBinding bind(View rootView) {
    // the first missing required child view is reported by its resource name
    int id;
    missingId: {
      id = R.id.btn_update_balance;
      Button btnUpdateBalance = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBalance == null) {
        break missingId;
      }

      id = R.id.update_balance_ticker;
      TextView updateBalanceTicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceTicker == null) {
        break missingId;
      }

      id = R.id.update_balance_title;
      TextView updateBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceTitle == null) {
        break missingId;
      }

      id = R.id.wallet_label;
      // The cast to EditText assumes the wallet_label view is editable; a plain TextView with that
      // id would throw ClassCastException.
      EditText walletLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (walletLabel == null) {
        break missingId;
      }

      return new FragmentUpdateBalanceBinding((LinearLayout) rootView, btnUpdateBalance,
          updateBalanceTicker, updateBalanceTitle, walletLabel);
    }
    // After a break, id is the first lookup that failed; if the button and ticker are found but
    // update_balance_title is not, that name is reported and wallet_label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
