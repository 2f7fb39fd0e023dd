package kb

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the fiat details screen: the fiat code and the phone number it is sent to. */
data class FiatDetailsArgs(val fiatCode: String, val phoneNumber: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("fiatCode", fiatCode)
        putString("phoneNumber", phoneNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiatDetailsArgs = FiatDetailsArgs(
            bundle.getString("fiatCode") ?: throw IllegalArgumentException("Argument \"fiatCode\" is missing"),
            bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is missing"),
        )
    }
}
