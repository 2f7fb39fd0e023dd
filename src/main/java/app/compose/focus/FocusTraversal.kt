/*
 * Recursively follows w() down to an ordinal 0 or 2 node; ordinals 3 and 4 give null.
 */
package app.compose.focus

import i0.l_2

internal fun l_2.findActiveChild(): l_2? {
    return when (v().ordinal) {
        0, 2 -> this
        1 -> w()?.findActiveChild()
        3, 4 -> null
        else -> throw NoWhenBranchMatchedException()
    }
}
