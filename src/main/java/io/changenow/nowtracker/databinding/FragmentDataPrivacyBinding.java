/*
 * Binds R.layout.fragment_data_privacy, whose root is a ScrollView. bind requires four title
 * TextViews and four snippet TextViews under the root, looked up through
 * BindingViews.findChildViewById. Only when all eight are found does it build the binding; getRoot
 * then returns that ScrollView. If any lookup gives null, bind throws with that view's resource
 * name.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewlookup.BindingViews;

import io.changenow.nowtracker.R;

import viewbinding.ViewBinding;

/**
 * The only field is the ScrollView root; the child TextViews are reached through it.
 */
public final class FragmentDataPrivacyBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentDataPrivacyBinding(@NonNull ScrollView rootView,
      @NonNull TextView snippetFirst, @NonNull TextView snippetFourth,
      @NonNull TextView snippetSecond, @NonNull TextView snippetThird,
      @NonNull TextView titleFirst, @NonNull TextView titleFourth, @NonNull TextView titleSecond,
      @NonNull TextView titleThird) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's root, which is what bind
    // expects; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_data_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The checks run first, second, third, fourth for the snippets and then for the titles, so the
    // error names the first absent view in that sequence.
    missingId: {
      id = R.id.snippet_first;
      // A null result counts as a missing view; a view with this id that is not a TextView fails
      // the cast instead.
      TextView snippetFirst = (TextView) BindingViews.findChildViewById(rootView, id);
      if (snippetFirst == null) {
        break missingId;
      }

      id = R.id.snippet_fourth;
      TextView snippetFourth = (TextView) BindingViews.findChildViewById(rootView, id);
      if (snippetFourth == null) {
        break missingId;
      }

      id = R.id.snippet_second;
      TextView snippetSecond = (TextView) BindingViews.findChildViewById(rootView, id);
      if (snippetSecond == null) {
        break missingId;
      }

      id = R.id.snippet_third;
      TextView snippetThird = (TextView) BindingViews.findChildViewById(rootView, id);
      if (snippetThird == null) {
        break missingId;
      }

      id = R.id.title_first;
      TextView titleFirst = (TextView) BindingViews.findChildViewById(rootView, id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.title_fourth;
      TextView titleFourth = (TextView) BindingViews.findChildViewById(rootView, id);
      if (titleFourth == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = (TextView) BindingViews.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.title_third;
      TextView titleThird = (TextView) BindingViews.findChildViewById(rootView, id);
      if (titleThird == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ScrollView.
      return new FragmentDataPrivacyBinding((ScrollView) rootView, snippetFirst, snippetFourth,
          snippetSecond, snippetThird, titleFirst, titleFourth, titleSecond, titleThird);
    }
    // Resolves the failing id to its entry name, e.g. id/title_third, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
