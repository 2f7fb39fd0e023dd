/*
 * bind looks up the send_btn child once and keeps it with the root view. Callers then reach the
 * button without calling findViewById again.
 */
package io.changenow.nowtracker.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.changenow.nowtracker.R;

/** View binding of fragment_fiat_details: the Send button. */
public final class FragmentFiatDetailsBinding implements ViewBinding {
  public final View rootView;

  public final Button sendBtn;

  private FragmentFiatDetailsBinding(View rootView, Button sendBtn) {
    this.rootView = rootView;
    this.sendBtn = sendBtn;
  }

  @Override
  public View getRoot() {
    // Returns the view that was passed to bind.
    return rootView;
  }

  public static FragmentFiatDetailsBinding bind(View rootView) {
    Button sendBtn = ViewBindings.findChildViewById(rootView, R.id.send_btn);
    // A layout without that id fails at bind time, with the resource name in the message, rather
    // than with a null later.
    if (sendBtn == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.send_btn)));
    }
    return new FragmentFiatDetailsBinding(rootView, sendBtn);
  }
}
