/*
 * Builds, encrypts, saves and restores backups of address wallets, manual wallets, tokens, hidden
 * wallets and exchange connections. buildJson reads these from the database on the IO dispatcher
 * and passes them as one BackupDataset to BackupService for serialization. encryptAndSaveBackup
 * encrypts a JSON string with a password, writes it to the app's external files directory and
 * returns a FileProvider URI. restoreJson parses a backup, empties the repositories, inserts the
 * loaded records through the DAOs and then refreshes balances.
 */
package io.changenow.nowtracker.features.backup

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.core.repository.BaseRepository
import app.repository.AddressRepository
import app.repository.CryptocompareRepository
import address.interactor.AddressInteractor
import app.wallet.ui.WalletViewModel
import logging.logE
import app.date.DateFormatHolder
import io.changenow.nowtracker.data.AppDatabase
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionRepository
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BackupWorker(
    private val appDatabase: AppDatabase,
    private val walletViewModel: WalletViewModel,
    val addressRepository: AddressRepository,
    val exchangeConnectionRepository: ExchangeConnectionRepository,
    val addressInteractor: AddressInteractor,
    val cryptocompareRepository: CryptocompareRepository,
    val backupService: BackupService,
) : BaseRepository() {

    /**
     * The four table reads start together as async children, so they overlap. withContext returns
     * only after all of them finish.
     */
    suspend fun buildJson(): String = withContext(Dispatchers.IO) {
        val addressWalletsDeferred = async {
            addressRepository.database.addressDao().getAllAddresses().toMutableList()
        }
        val manualWalletsDeferred = async {
            addressRepository.database.nonAddressDao().getAll().toMutableList()
        }
        val importTokensDeferred = async {
            addressRepository.database.regexDao().getAll().toMutableList()
        }
        val hiddenWalletsDeferred = async {
            addressRepository.database.hiddenWalletDao().getAll().toMutableList()
        }

        val tokens = importTokensDeferred.await()
        val addressWallets = addressWalletsDeferred.await()
        val manualWallets = manualWalletsDeferred.await()
        // Exchange connections are read on this coroutine rather than in an async block. This
        // happens after the first three awaits, while the hidden-wallet read may still be running.
        val exchangeConnections = exchangeConnectionRepository.getExchangeConnectionsForUpdate().toMutableList()
        val hiddenWallets = hiddenWalletsDeferred.await()

        val dataset = BackupService.BackupDataset(
            addressWallets = addressWallets,
            manualWallets = manualWallets,
            tokens = tokens,
            hiddenWallets = hiddenWallets,
            exchangeConnections = exchangeConnections,
        )
        backupService.buildJson(dataset)
    }

    /**
     * Returns null in four cases: encryption yields null, the external files directory is
     * unavailable, the write fails, or the URI lookup fails. Encryption runs before the directory
     * is checked.
     */
    suspend fun encryptAndSaveBackup(context: Context, json: String, password: String): Uri? {
        val encryptedJson =
            backupService.encryptJsonStr(json, password)
        return context.getExternalFilesDir("")?.let { externalFilesDir ->
            if (encryptedJson == null) return null
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs()
            }
            val timeStamp =
                DateFormatHolder.formatter.format(Date(System.currentTimeMillis()))
            // A second backup taken with the same formatted timestamp gets the same name.
            // FileOutputStream truncates the existing file, so that backup replaces the first.
            val backupFileName = "NowTracker_$timeStamp.ntbackup"
            val backupFile = File(externalFilesDir, backupFileName)
            // A write error is logged and no URI is returned.
            try {
                FileOutputStream(backupFile).use { localOutputFileStream ->
                    localOutputFileStream.write(encryptedJson)
                }
            } catch (e: Exception) {
                e.logE("BackupWorker")
                return null
            }

            try {
                // FileProvider throws if the authority or the file's location does not match a
                // provider path configured for the app. Such a failure is logged here and turned
                // into null.
                FileProvider.getUriForFile(
                    context,
                    "io.changenow.nowtracker.provider",
                    backupFile
                )
            } catch (e: Exception) {
                e.logE("error getting backupFile uri")
                null
            }
        }
    }

    // Replaces all stored wallets and exchange connections with the content of the backup
    suspend fun restoreJson(jsonStr: String) = withContext(Dispatchers.IO) {
        // Parsing happens before any data is cleared. If fromJson throws, the stored wallets and
        // connections are still intact.
        val backupModel = backupService.fromJson(jsonStr)

        exchangeConnectionRepository.clearData()
        addressRepository.clearData()
        // The backup model is converted to a dataset only after the old data has been removed.
        val backupDataset = backupService.loadBackupModel(backupModel)
        backupDataset.hiddenWallets.forEach { appDatabase.hiddenWalletDao().insert(it) }
        backupDataset.manualWallets.forEach { appDatabase.nonAddressDao().insert(it) }
        backupDataset.addressWallets.forEach { appDatabase.addressDao().insertAddress(it) }
        backupDataset.tokens.forEach { appDatabase.regexDao().insert(it) }
        // Balances are updated for rows read back from the database, not for the inserted objects.
        appDatabase.hiddenWalletDao().getAll()?.forEach {
            walletViewModel.updateBalance(it)
        }
        appDatabase.nonAddressDao().getAll()?.forEach {
            walletViewModel.updateBalance(it)
        }
        appDatabase.addressDao().getAllAddresses()?.forEach {
            walletViewModel.updateBalance(it)
        }
        backupDataset.exchangeConnections.forEach {
            // Each connection is inserted before its balances are refreshed, because the refresh
            // looks it up by id.
            exchangeConnectionRepository.insertExchangeConnection(it)
            exchangeConnectionRepository.refreshBalances(
                it.id,
                cryptocompareRepository
            )
        }
    }
}
