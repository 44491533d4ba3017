/*
 * Keeps thread-pool sizes derived from the processor count; the executor and singleton instance
 * start null.
 */
package unnamed

import java.util.concurrent.ThreadPoolExecutor

class ExecutorHelper private constructor() {

    private var executor: ThreadPoolExecutor? = null

    companion object {
        private var instance: ExecutorHelper? = null

        //cpu数
        private val cpuCount = Runtime.getRuntime().availableProcessors()
        private val corePoolSize = cpuCount + 1
        /**
         * With 4 processors: core 5, maximum 9.
         */
        private val maxPoolSize = cpuCount * 2 + 1
    }
}
