/*
 * Declares a node class holding a settable focus state.
 */
package app.compose.focus

import androidx.compose.ui.platform.t_2
import i0.l_2
import x.a_2

class FocusTargetModifierNode : t_2(), a_2.b_2 {

    fun getFocusTarget(): l_2 = TODO()

    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var focusState: FocusState

    fun updateFocusState(state: FocusState): Unit = TODO()
}
