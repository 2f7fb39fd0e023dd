/*
 * Drives the backup feature under Robolectric: creating a passphrase-protected backup file and
 * sharing it, restoring one picked through a file chooser, the passphrase rules, and the mapping
 * between backup JSON and database rows. Screens are reached through the app's own navigation (the
 * settings tab, then the Backup row) by openBackup and openCreate. Rows are seeded straight
 * through the DAOs of the AppDatabase instance that the launched app holds. Created files are
 * checked by decrypting them with AES256JNCryptor and parsing them with BackupService, and restore
 * input is built the same way in reverse, so the tests fix the file format as well as the screens.
 */
package io.changenow.nowtracker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BackupCreateBase
import app.binding.BackupRestoreBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.data.model.room.AddressRoom
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.HiddenWalletRoom
import io.changenow.nowtracker.data.model.room.NonAddressRoom
import io.changenow.nowtracker.data.model.room.TokenRoom
import io.changenow.nowtracker.features.backup.BackupCreateFragment
import io.changenow.nowtracker.features.backup.BackupRestoreFragment
import io.changenow.nowtracker.features.backup.BackupService
import io.changenow.nowtracker.features.backup.ExchangeConnectionModel
import io.changenow.nowtracker.features.backup.WalletsModel
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.ui.screens.settings.SettingsFragment
import io.changenow.nowtracker.ui.screens.wallet_list.WalletListFragment
import kotlinx.coroutines.runBlocking
import org.cryptonode.jncryptor.AES256JNCryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

class BackupTest : AppTest() {

    /**
     * A getter, not a stored value, so each use reads whatever instance the launched app set; the
     * !! throws if it is read before launch() has created the database.
     */
    private val db get() = AppDatabase.instance!!
    /**
     * Fixed addresses used as wallet keys: btc is funded on the test ledger in the restore test,
     * and eth owns both an address wallet and a token so the token nests under it in the backup.
     */
    private val btc = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh"
    private val eth = "0x52908400098527886E0F7030069857D2E4169EE7"

    /** Settings tab -> Backup row: the choose-action screen. */
    private fun openBackup() {
        launch()
        view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        idle()
        val rows = view<RecyclerView>(R.id.rv_settings)
        val title = activity.getString(R.string.backup_settings_menuitem_text)
        // Matches the settings row by its title text rather than its position and scans only
        // attached children, so the row has to be laid out on screen; it is a function so it can
        // be re-read after the wait.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title).text == title }
        // The settings list fills asynchronously, so the row may not exist right after the tab
        // switch.
        waitUntil { row() != null }
        row()!!.performClick()
        idle()
    }

    private fun openCreate() {
        openBackup()
        view<View>(R.id.button_create_backup).performClick()
        idle()
        assertTrue(currentFragment() is BackupCreateFragment)
    }

    /**
     * Each passphrase field is a compound view, so the text goes into the inner EditText with id
     * input_password_edit rather than into the field view itself.
     */
    private fun type(field: Int, text: String) = view<View>(field).findViewById<EditText>(R.id.input_password_edit).setText(text)

    @Test
    fun createWritesAnEncryptedBackupOfEveryKindAndShares() {
        // The screen is opened before the rows are inserted, so the backup must read the database
        // when the button is pressed, not when the screen opens.
        openCreate()
        runBlocking {
            db.addressDao().insertAddress(AddressRoom(address = eth, name = "Main", ticker = "ETH", amount = 1.5f))
            db.regexDao().insert(TokenRoom(address = eth, contract = "0xdac", family = "ETH", name = "Tether", ticker = "USDT", amount = 10f))
            db.nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "BTC", family = "", amount = 2f))
            db.hiddenWalletDao().insert(HiddenWalletRoom(address = "L1", contract = "", family = "", name = "LTC", ticker = "LTC", amount = 3f))
            db.positionDao.insertConnection(ExchangeConnectionRoom(0, "Kr", "kkey", "ksecret", ExchangeType.KRAKEN, null, null))
        }
        type(R.id.backup_create_edit_passphrase, "secret123")
        type(R.id.backup_create_confirm_passphrase, "secret123")
        view<View>(R.id.button_create_backup).performClick()
        lateinit var chooser: Intent
        // The share goes out through a chooser started for a result; the chooser intent is kept so
        // the test can answer it later and read the wrapped send intent from EXTRA_INTENT.
        waitUntil { shadowOf(activity).nextStartedActivityForResult?.also { chooser = it.intent } != null }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("io.changenow.nowtracker.provider", uri.authority)
        // The shared content URI names the file by its last path segment, and this requires the
        // file to sit at the root of the app's external files directory.
        val file = File(activity.getExternalFilesDir(""), uri.lastPathSegment!!)
        // The name must be NowTracker_ followed only by digits, underscores or hyphens, then
        // .ntbackup.
        assertTrue(file.name, file.name.matches(Regex("NowTracker_[\\d_-]+\\.ntbackup")))
        // Decrypting with the same passphrase and parsing with BackupService is what a restore
        // would do, so this checks that the file round-trips.
        val model = BackupService().fromJson(String(AES256JNCryptor().decryptData(file.readBytes(), "secret123".toCharArray())))
        // Worked mapping: the ETH address row (1.5) becomes a wallet with its address and balance
        // "1.5" and holds the USDT token (network ETH, balance "10"); the manual BTC row has no
        // address and network "" from its empty family; the hidden LTC row keeps its address and
        // gets isHide true. Whole amounts are written without a fraction ("10", "2", "3"), and the
        // wallet's own name "Main" is not carried.
        assertEquals(listOf(
            WalletsModel("ETH", null, eth, "1.5", false, arrayListOf(WalletsModel("USDT", "ETH", null, "10", false, null))),
            WalletsModel("BTC", "", null, "2", false, null),
            WalletsModel("LTC", null, "L1", "3", true, null)), model.wallets)
        // The connection's type is written as the lowercase string "kraken", and both keys are
        // stored readable inside the encrypted file.
        assertEquals(listOf(ExchangeConnectionModel("kraken", "Kr", "kkey", "ksecret")), model.exchangeConnections)
        // Answering the chooser with RESULT_OK is what returns the app to the settings screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        idle()
        assertTrue(currentFragment() is SettingsFragment)
    }

    @Test
    fun restoreReplacesWalletsAndConnectionsFromAPickedFile() {
        // The ledger holds 0.5 BTC for btc while the backup below says 0.1, so the restored value
        // shows where the amount came from.
        server.ledger.fund("BTC", btc, "0.5")
        server.exchanges.open("api.binance.com", "bkey", "bsecret").balances.put("ETH", "2.00000000")
        // The backup holds one BTC address wallet and one BINANCE connection; the three empty
        // lists leave the other row kinds blank.
        val json = BackupService().buildJson(BackupService.BackupDataset(
            mutableListOf(AddressRoom(address = btc, name = "Savings", ticker = "BTC", amount = 0.1f)), mutableListOf(), mutableListOf(), mutableListOf(),
            mutableListOf(ExchangeConnectionRoom(0, "Main", "bkey", "bsecret", ExchangeType.BINANCE, null, null))))
        // The file is written encrypted with the passphrase secret123, exactly as
        // createWritesAnEncryptedBackupOfEveryKindAndShares reads one back.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.ntbackup").apply { writeBytes(BackupService().encryptJsonStr(json, "secret123")!!) }
        openBackup()
        // A manual wallet that the backup does not contain; it must be gone after the restore,
        // which shows a restore replaces rows instead of merging them.
        runBlocking { db.nonAddressDao().insert(NonAddressRoom(name = "Cold", ticker = "ETH", family = "ETH", amount = 1f)) }
        view<View>(R.id.button_restore_backup).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picker is answered with a file: URI to the prepared backup, which moves the app on
        // to the restore screen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        assertTrue(currentFragment() is BackupRestoreFragment)
        // A wrong passphrase must show the inline error and open no confirm dialog, so nothing is
        // replaced.
        type(R.id.backup_restore_enter_passphrase, "wrong1234")
        view<View>(R.id.button_restore_backup).performClick()
        waitUntil { DataBindingUtil.getBinding<BackupRestoreBase>(currentFragment().requireView())!!.errorText.isShown }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        type(R.id.backup_restore_enter_passphrase, "secret123")
        view<View>(R.id.button_restore_backup).performClick()
        // The correct passphrase opens a confirm dialog; nothing is replaced until its positive
        // button is pressed.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { currentFragment() is WalletListFragment }
        // 20000 is the ledger's 0.5 BTC at the BTC price of 40000 that ExchangeTest implies (0.1
        // BTC is estimated at 4000 there); the backup's own 0.1 would give 4000. The restored
        // BINANCE connection must also have synced its ETH position.
        waitUntil { runBlocking { db.addressDao().getAllAddresses().singleOrNull()?.estimated == 20000f && db.positionDao.getPositionsByHidden(false).any { it.ticker == "ETH" } } }
        assertEquals(0, runBlocking { db.nonAddressDao().getAll() }.size)
        // The secret key survives encryption and restore unchanged.
        assertEquals("bsecret", runBlocking { db.positionDao.getAllConnections() }.single().secretkey)
    }

    @Test
    fun passphraseMustBeEightLettersAndDigitsWithOneOfEachAndMatch() {
        openCreate()
        // The rule is read from the fragment so the cases below test the regex the screen actually
        // uses.
        val rule = (currentFragment() as BackupCreateFragment).passwordRegex
        // Worked cases: eight or more characters, letters and digits only, at least one of each,
        // pass; seven characters, letters only, digits only or any symbol fail.
        assertEquals(listOf(true, true, false, false, false, false),
            listOf("abc12345", "ABCdef1234", "abc1234", "abcdefgh", "12345678", "abc1234!").map { it.matches(rule) })
        type(R.id.backup_create_edit_passphrase, "secret123")
        // A valid passphrase with a mismatched confirmation isolates the match check.
        type(R.id.backup_create_confirm_passphrase, "secret124")
        view<View>(R.id.button_create_backup).performClick()
        idle()
        val binding = DataBindingUtil.getBinding<BackupCreateBase>(currentFragment().requireView())!!
        assertTrue(binding.confirmError.isShown)
        assertFalse(binding.passphraseError.isShown)
        // No share chooser may start while either field shows an error.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun backupModelLoadsBackIntoRowsOfEveryKind() {
        val service = BackupService()
        // Hand-written JSON covering each row kind, a comma decimal ("2,5") and an unknown
        // exchange type.
        val back = service.loadBackupModel(service.fromJson("""{"wallets":[
            {"symbol":"ETH","address":"$eth","balance":"1.5","isHide":false,"tokens":[{"symbol":"USDT","network":"ETH","balance":"10","isHide":false}]},
            {"symbol":"BTC","network":"","balance":"2,5","isHide":false},
            {"symbol":"LTC","address":"L1","balance":"3","isHide":true,"tokens":[{"symbol":"LTK","network":"LTC","balance":"4","isHide":false}]}],
            "exchangeConnections":[{"type":"kraken","name":"Kr","apiKey":"kkey","secretKey":"ksecret"},{"type":"nope","name":"x","apiKey":"a","secretKey":"b"}]}"""))
        // An address wallet is loaded with its symbol as its name, since the backup carries no
        // separate name.
        assertEquals(listOf(AddressRoom(address = eth, name = "ETH", ticker = "ETH", amount = 1.5f)), back.addressWallets)
        // Tokens get an empty contract, because the JSON has none; they take their family from
        // network and their address from the parent wallet, including the hidden LTC wallet's
        // token.
        assertEquals(listOf(TokenRoom(address = eth, contract = "", family = "ETH", name = "USDT", ticker = "USDT", amount = 10f),
            TokenRoom(address = "L1", contract = "", family = "LTC", name = "LTK", ticker = "LTK", amount = 4f)), back.tokens)
        // The comma in "2,5" is read as a decimal separator, giving 2.5.
        assertEquals(listOf("BTC" to 2.5f), back.manualWallets.map { it.ticker to it.amount })
        // A wallet with isHide true goes to the hidden rows with an empty family, not to the
        // address rows.
        assertEquals(listOf(HiddenWalletRoom(address = "L1", contract = "", family = "", name = "LTC", ticker = "LTC", amount = 3f)), back.hiddenWallets)
        // The entry of type "nope" matches no ExchangeType and is dropped, leaving only the KRAKEN
        // connection.
        assertEquals(listOf(ExchangeConnectionRoom(0, "Kr", "kkey", "ksecret", ExchangeType.KRAKEN, null, null)), back.exchangeConnections)
        // a backup of what was restored keeps the hidden wallet's token under it
        assertEquals(arrayListOf(WalletsModel("LTK", "LTC", null, "4", false, null)), service.fromJson(service.buildJson(back)).wallets.single { it.isHide }.tokens)
    }
}
