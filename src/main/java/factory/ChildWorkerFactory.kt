package factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Creates one kind of worker, with the dependencies its factory holds. */
interface ChildWorkerFactory {
    fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker
}
