/*
 * Stateless forwarding wrappers over ViewStructure child, geometry and id calls. Each method hands
 * its arguments to the platform method of the same name, and addChildCount returns the index where
 * the added children start.
 */
package autofill

import android.view.ViewStructure

object ViewStructureHelper {
    fun addChildCount(structure: ViewStructure, count: Int): Int {
        return structure.addChildCount(count)
    }

    fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(structure: ViewStructure, id: Int, idPackage: String?, idType: String?, idEntry: String?) {
        structure.setId(id, idPackage, idType, idEntry)
    }
}
