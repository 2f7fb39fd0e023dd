/*
 * Binds the QR-scanner content layout by checking a close icon, a frame image, a description text
 * and a QRCodeReaderView under a ConstraintLayout root. inflate builds the view without attaching
 * it, adds it to the parent itself if asked, and then bind runs the lookups in a fixed order. The
 * first child that is not found stops binding with a NullPointerException naming that view's
 * resource. A successful binding exposes only the root through getRoot.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.BindingViews;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import io.changenow.nowtracker.R;

import bindings.RootBinding;

public final class ContentDecoderBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentDecoderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseQr, @NonNull ImageView ivQrFrame,
      @NonNull ConstraintLayout clContainer, @NonNull TextView qrCodeScannerDescription,
      @NonNull QRCodeReaderView qrdecoderview) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attaching is done below.
    View root = inflater.inflate(R.layout.content_decoder, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDecoderBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id set
    int id;
    missingId: {
      id = R.id.iv_close_qr;
      ImageView ivCloseQr = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (ivCloseQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_frame;
      ImageView ivQrFrame = (ImageView) BindingViews.findChildViewById(rootView, id);
      if (ivQrFrame == null) {
        break missingId;
      }

      // The root itself fills the container slot, so it must be a ConstraintLayout or the cast
      // throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.qr_code_scanner_description;
      TextView qrCodeScannerDescription = (TextView) BindingViews.findChildViewById(rootView, id);
      if (qrCodeScannerDescription == null) {
        break missingId;
      }

      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = (QRCodeReaderView) BindingViews.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      return new ContentDecoderBinding((ConstraintLayout) rootView, ivCloseQr, ivQrFrame,
          clContainer, qrCodeScannerDescription, qrdecoderview);
    }
    // id still holds the last id tried. For example, if qr_code_scanner_description was missing,
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
