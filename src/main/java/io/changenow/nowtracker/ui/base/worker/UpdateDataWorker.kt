/*
 * Defines a WorkManager coroutine worker whose doWork moves to the IO dispatcher and reports
 * success. Its nested factory builds it with an interactor taken from an injected Provider, and
 * WorkManager's delegating factory calls createWorker with a context and parameters.
 */
package io.changenow.nowtracker.ui.base.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import factory.ChildWorkerFactory
import interactor.UpdateBalanceAndEstimateInteractor
import javax.inject.Provider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class UpdateDataWorker(
    context: Context,
    params: WorkerParameters,
    updateBalanceAndEstimateInteractor: UpdateBalanceAndEstimateInteractor
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Result.success()
        }
    }

    class Factory(
        private val providerUpdateBalanceAndEstimateInteractor: Provider<UpdateBalanceAndEstimateInteractor>
    ): ChildWorkerFactory {
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            // Provider.get() runs once per worker created, so each worker gets whatever instance
            // the provider yields at that moment.
            return UpdateDataWorker(context, parameters, providerUpdateBalanceAndEstimateInteractor.get())
        }
    }

}
