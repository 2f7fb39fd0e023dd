/*
 * bind passes tabs_assets and then vp_assets to b_2.k with the root. The first null result stops
 * construction with a NullPointerException naming that id. Both inflate overloads inflate the
 * layout detached, add it to the parent only when asked, and pass the inflated root to bind; a()
 * returns that root.
 */
package io.changenow.nowtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import c.b_2;

import com.google.android.material.tabs.TabLayout;

import io.changenow.nowtracker.R;

import r2.a_2;

/**
 * View binding for R.layout.fragment_norvero, holding the asset tabs and their pager.
 */
public final class FragmentNorveroBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final TabLayout tabsAssets;

  public final ViewPager2 vpAssets;

  public FragmentNorveroBinding(ConstraintLayout rootView,
      TabLayout tabsAssets, ViewPager2 vpAssets) {
    this.rootView = rootView;
    this.tabsAssets = tabsAssets;
    this.vpAssets = vpAssets;
  }

  @Override
  public View a() {
    return rootView;
  }

  public static FragmentNorveroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNorveroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_norvero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNorveroBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // a layout without vp_assets passes the first check and throws naming vp_assets.
    missingId: {
      id = R.id.tabs_assets;
      TabLayout tabsAssets = (TabLayout) b_2.k(rootView, R.id.tabs_assets);
      if (tabsAssets == null) {
        break missingId;
      }

      id = R.id.vp_assets;
      ViewPager2 vpAssets = (ViewPager2) b_2.k(rootView, R.id.vp_assets);
      if (vpAssets == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentNorveroBinding((ConstraintLayout) rootView, tabsAssets, vpAssets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
