/*
 * Every created thread gets the same name; daemon threads do not keep the JVM running.
 */
package app.network.util

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(@JvmField val threadName: String, @JvmField val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, threadName).apply {
            isDaemon = daemon
        }
    }
}
