/*
 * Shows a static data privacy screen from its layout, with no bottom navigation bar, a back arrow,
 * a toolbar title and the toolbar overlapping the content.
 */
package io.changenow.nowtracker.ui.screens.data_privacy

import app.fragment.BaseFragment
import io.changenow.nowtracker.R

class DataPrivacyFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.fragment_data_privacy
    }

    override fun isNavBarShowed(): Boolean {
        return false
    }

    override fun isOverlapToolbar(): Boolean {
        return true
    }

    override fun hasBackArrow(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int? {
        return R.string.title_data_privacy
    }
}
