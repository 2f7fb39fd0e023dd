/*
 * Shows a Material modal bottom sheet whose whole content is one fixed layout, with no arguments
 * or listeners.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.changenow.nowtracker.R

class ModalBottomSheet : BottomSheetDialogFragment() {

    /**
     * attachToRoot is false because the dialog attaches the returned view itself; container only
     * supplies layout parameters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_connections_info_dialog_list_dialog, container, false)

}
