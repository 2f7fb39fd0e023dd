package app.compose.focus

import i0.l_2

/**
 * Clears focus from [focusModifier] and its focused descendants.
 * A captured node is only cleared when [originator] is set.
 */
internal fun deactivateFocus(focusModifier: l_2, originator: Boolean): Boolean {
    return when (focusModifier.v().ordinal) {
        0 -> {
            focusModifier.x(FocusState.Inactive)
            true
        }

        1 -> {
            // The focused child is cleared first, and this node clears only if that worked, so a
            // captured descendant keeps the chain intact.
            val deactivated = deactivateFocus(requireNotNull(focusModifier.w()), originator)
            if (deactivated) {
                focusModifier.x(FocusState.Inactive)
                focusModifier.y(null)
            }
            deactivated
        }

        2 -> {
            if (originator) {
                focusModifier.x(FocusState.Inactive)
            }
            originator
        }

        // Ordinals 3 and 4 stay unchanged and report success.
        3, 4 -> true

        else -> throw NoWhenBranchMatchedException()
    }
}
