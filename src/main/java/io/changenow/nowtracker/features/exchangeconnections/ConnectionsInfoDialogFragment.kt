/*
 * Shows a bottom sheet whose content is the connections-info layout, inflated through data
 * binding; the binding reference is kept only while the fragment's view exists.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.BaseFrameBinding
import io.changenow.nowtracker.R

class ConnectionsInfoDialogFragment : BottomSheetDialogFragment() {

    private var dialogView: View? = null
    private var _binding: BaseFrameBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connections_info_dialog_list_dialog, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view, and keeping the binding would
        // hold on to the destroyed view hierarchy.
        _binding = null
    }
}
