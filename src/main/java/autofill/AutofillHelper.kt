/*
 * Thin stateless wrappers over ViewStructure and AutofillValue. Each method forwards its arguments
 * to one platform call and returns that call's result unchanged.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }

    fun isDateValue(value: AutofillValue): Boolean {
        return value.isDate
    }

    fun isListValue(value: AutofillValue): Boolean {
        return value.isList
    }

    fun isTextValue(value: AutofillValue): Boolean {
        return value.isText
    }

    fun isToggleValue(value: AutofillValue): Boolean {
        return value.isToggle
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(*hints)
    }

    fun setAutofillId(structure: ViewStructure, parent: AutofillId, index: Int) {
        structure.setAutofillId(parent, index)
    }

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    /**
     * AutofillValue.getTextValue throws IllegalStateException for a non-text value, so callers
     * should check isTextValue first.
     */
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }
}
