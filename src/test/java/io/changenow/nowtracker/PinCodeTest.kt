/*
 * Runs the PIN lock end to end: creating a PIN, unlocking `EnterPinCodeActivity` with a PIN or a
 * simulated biometric prompt, and the settings switches. Stored state is read through
 * `PinCodeRepository`, a fresh instance on each access, so the checks see what was saved. The
 * unlock screen is always opened through `openPinScreen`, which publishes the check type on
 * `CheckPinCodeTypeBus` before building the activity. The `dots` helper turns each indicator's
 * colour filter into o, . or x, so a test can assert the whole display as one four-letter string.
 */
package io.changenow.nowtracker

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.davidmiguel.numberkeyboard.NumberKeyboard
import io.changenow.nowtracker.data.model.pin_code.CheckPinCodeType
import io.changenow.nowtracker.ui.screens.pin_code.CreatePinCodeFragment
import io.changenow.nowtracker.ui.screens.pin_code.EnterPinCodeActivity
import io.changenow.nowtracker.ui.screens.pin_code.PinCodeSettingsFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import pincode.CheckPinCodeTypeBus
import pincode.PinCodeRepository

/** The PIN lock: creating the PIN, unlocking with it or a fingerprint, and its settings. */
class PinCodeTest : AppTest() {

    /**
     * This is a getter, not a stored field: every use builds a new repository over the
     * application.
     */
    private val pinCodes get() = PinCodeRepository(RuntimeEnvironment.getApplication())

    /** Types the keys on the screen's number keyboard. */
    private fun type(keyboard: View, keys: String) {
        // Keys are found by their tag, one character each, so "1234" clicks the keys tagged 1, 2,
        // 3 and 4 in turn.
        keys.forEach { keyboard.findViewWithTag<View>(it.toString()).performClick() }
        idle()
    }

    /** Opens the PIN screen the way a caller does: the check type goes on the bus first. */
    private fun openPinScreen(type: CheckPinCodeType): Activity {
        CheckPinCodeTypeBus.subject.onNext(type)
        // Robolectric's `setup()` takes the activity through create, start and resume before
        // `idle` runs any posted work.
        return Robolectric.buildActivity(EnterPinCodeActivity::class.java).setup().get().also { idle() }
    }

    /** What the four dots show: o lit by a typed digit, . plain, x a wrong PIN. */
    private fun dots(screen: View) = listOf(R.id.firstDot, R.id.secondDot, R.id.thirdDot, R.id.fourthDot).joinToString("") { dot ->
        val filter = screen.findViewById<ImageView>(dot).colorFilter
        // Compares the dot's filter with an SRC_ATOP filter of each colour. `first` throws if a
        // dot shows none of the three.
        mapOf(R.color.colorAccent to "o", R.color.bgPinDot to ".", R.color.bgPinDotError to "x").entries
            .first { filter == PorterDuffColorFilter(screen.context.getColor(it.key), PorterDuff.Mode.SRC_ATOP) }.value
    }

    private fun openDestination(id: Int) {
        launch()
        // Navigates straight to a destination of the activity's navigation graph, skipping the
        // screens that normally lead to it.
        activity.navController.navigate(id)
        idle()
    }

    private fun biometrics(available: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // The shadow decides what the platform BiometricManager reports, and with it whether the
        // PIN screen shows its fingerprint button.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(available)
    }

    @Test
    fun createPinCode() {
        openDestination(R.id.createPinCodeFragment)
        // The same four digits typed twice confirm the PIN, after which the app moves to the
        // settings screen.
        type(view(R.id.numberKeyboard), "1234")
        type(view(R.id.numberKeyboard), "1234")

        assertTrue(currentFragment() is PinCodeSettingsFragment)
        // The switch is set after the settings screen loads, hence the wait.
        waitUntil { view<SwitchCompat>(R.id.swPinCode).isChecked }
        assertTrue(pinCodes.isPinCode("1234"))
    }

    @Test
    fun mismatchIsShownAndCreationStartsOver() {
        openDestination(R.id.createPinCodeFragment)
        type(view(R.id.numberKeyboard), "1234")
        type(view(R.id.numberKeyboard), "4321")

        assertEquals(activity.getString(R.string.pin_code_mismatch),
            view<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertTrue(currentFragment() is CreatePinCodeFragment)
        // Nothing is stored after a mismatch.
        assertFalse(pinCodes.hasPinCode())

        // The erase key takes back the last digit; then a PIN typed twice is taken.
        assertEquals("xxxx", dots(view(R.id.pinCodeDots)))
        type(view(R.id.numberKeyboard), "559")
        assertEquals("ooo.", dots(view(R.id.pinCodeDots)))
        view<View>(R.id.numberKeyboard).findViewWithTag<View>("erase").performClick()
        idle()
        assertEquals("oo..", dots(view(R.id.pinCodeDots)))
        // 55 after the erase completes 5555 as the first entry, and the second 5555 confirms it.
        type(view(R.id.numberKeyboard), "55")
        type(view(R.id.numberKeyboard), "5555")
        assertTrue(currentFragment() is PinCodeSettingsFragment)
        assertTrue(pinCodes.isPinCode("5555"))
    }

    @Test
    fun unlockWithPinCode() {
        pinCodes.savePinCode("2580")
        val screen = openPinScreen(CheckPinCodeType.ENTER_APP)
        type(screen.findViewById(R.id.numberKeyboard), "2580")

        // Finishing the lock activity is the sign of a successful unlock in these tests.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongPinCodeIsRefused() {
        pinCodes.savePinCode("2580")
        val screen = openPinScreen(CheckPinCodeType.ENTER_APP)
        val keyboard = screen.findViewById<NumberKeyboard>(R.id.numberKeyboard)
        val dots = screen.findViewById<View>(R.id.pinCodeDots)
        type(keyboard, "52")
        assertEquals("oo..", dots(dots))
        // The fourth digit makes 5211, which differs from 2580. All dots turn to the error colour
        // and the keyboard is marked activated.
        type(keyboard, "11")

        assertFalse(screen.isFinishing)
        assertTrue(keyboard.isActivated)
        assertEquals("xxxx", dots(dots))

        // The next key clears the error; the right PIN still opens.
        type(keyboard, "2")
        assertFalse(keyboard.isActivated)
        assertEquals("o...", dots(dots))
        type(keyboard, "580")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unlockWithFingerprint() {
        // Without biometrics on the device the PIN screen offers none.
        biometrics(false)
        pinCodes.savePinCode("2580")
        val plain = openPinScreen(CheckPinCodeType.ENTER_APP)
        // `leftAuxBtn` holds the fingerprint entry. With biometrics unavailable it is GONE and the
        // screen stays open.
        assertEquals(View.GONE, plain.findViewById<NumberKeyboard>(R.id.numberKeyboard).leftAuxBtn.visibility)
        assertFalse(plain.isFinishing)

        biometrics(true)
        pinCodes.savePinCode("2580")
        val screen = openPinScreen(CheckPinCodeType.ENTER_APP)
        assertEquals(View.VISIBLE, screen.findViewById<NumberKeyboard>(R.id.numberKeyboard).leftAuxBtn.visibility)

        // Completes the pending BiometricPrompt session as successful, which unlocks the screen
        // just as a correct PIN does.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backOnlyLeavesTheDisableCheck() {
        pinCodes.savePinCode("2580")
        val unlock = openPinScreen(CheckPinCodeType.ENTER_APP)
        unlock.onBackPressed()
        idle()
        // Back is ignored on the app-entry check, so the screen stays.
        assertFalse(unlock.isFinishing)

        val disable = openPinScreen(CheckPinCodeType.DISABLE_CHECK)
        disable.onBackPressed()
        idle()
        // On the disable check, back closes the screen.
        assertTrue(disable.isFinishing)
    }

    @Test
    fun pinCodeSettingsToggles() {
        biometrics(true)
        pinCodes.savePinCode("2580")
        openDestination(R.id.pinCodeSettingsFragment)
        waitUntil { view<SwitchCompat>(R.id.swPinCode).isChecked }
        val fingerprint = view<SwitchCompat>(R.id.swFingerprint)
        // With biometrics available and a PIN saved, the fingerprint switch starts both checked
        // and enabled.
        assertTrue(fingerprint.isChecked && fingerprint.isEnabled)
        // Runs main-looper tasks due within the next second before the fingerprint row's
        // visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, view<View>(R.id.clFingerprint).visibility)
        assertEquals(activity.getString(R.string.title_wallets_list), view<TextView>(R.id.startScreen).text.toString())

        // The fingerprint is switched off, and can be switched on again.
        fingerprint.performClick()
        idle()
        assertTrue(!fingerprint.isChecked && fingerprint.isEnabled)
        // `tryUseFingerprint` reads the stored choice, which the switch has just turned off.
        assertFalse(pinCodes.tryUseFingerprint())
        fingerprint.performClick()
        idle()
        assertTrue(fingerprint.isChecked && pinCodes.tryUseFingerprint())

        // Switching the PIN off removes it and leads to creating a new one.
        view<SwitchCompat>(R.id.swPinCode).performClick()
        idle()
        // Turning the PIN off deletes the stored PIN and opens the create screen.
        assertFalse(pinCodes.hasPinCode())
        assertTrue(currentFragment() is CreatePinCodeFragment)
    }
}
