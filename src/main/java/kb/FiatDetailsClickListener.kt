package kb

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Clicks of the fiat details screen. Kind 0 (Send) opens a text message to the phone number with
 * the fiat code as its body.
 */
class FiatDetailsClickListener(
    private val fragment: Fragment,
    private val fiatCode: String,
    private val phoneNumber: String,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
                    .putExtra("sms_body", fiatCode)
            )
        }
    }
}
