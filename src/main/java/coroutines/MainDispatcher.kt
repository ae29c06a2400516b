/*
 * Main dispatcher that sends dispatch, immediate and delay calls to a dispatcher resolved on each
 * call: a value stored in AtomicFields if one is present, otherwise one built lazily from the
 * constructor's factory. Each resolution records the reading stack and a reader count, and stores
 * an IllegalStateException when a writer is registered during the read. The file-wide suppression
 * permits use of internal kotlinx.coroutines members such as DefaultExecutor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal class MainDispatcher : MainCoroutineDispatcher, Delay {

    private val lazyDelegate: Lazy<CoroutineDispatcher>

    constructor(delegateFactory: () -> CoroutineDispatcher) {
        // The factory runs on the first resolution that finds no stored value, not at
        // construction.
        this.lazyDelegate = lazy(delegateFactory)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        resolveDelegate().dispatch(context,block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return resolveDelegate().isDispatchNeeded(context)
    }
    private val readerWriter = AtomicFields<CoroutineDispatcher>()

    /**
     * Falls back to this wrapper when the delegate is not a MainCoroutineDispatcher.
     */
    override val immediate: MainCoroutineDispatcher
        get() = (resolveDelegate() as? MainCoroutineDispatcher)?.immediate ?: this

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // Delegates without Delay support get their timed resumes from DefaultExecutor.
        val platformScheduled = (resolveDelegate() as? Delay)
        (platformScheduled ?: DefaultExecutor).scheduleResumeAfterDelay(timeMillis,continuation)
    }

    private fun resolveDelegate(): CoroutineDispatcher {
        val fields = readerWriter
        // A new Throwable captures the current stack, keeping where the latest read happened.
        AtomicFields.readerUpdater.set(fields, Throwable("reader location"))
        // The readers count stays raised only between this line and the decrement below, marking a
        // read in progress.
        AtomicFields.readersUpdater.incrementAndGet(fields)
        val writer = AtomicFields.writerUpdater.get(fields) as Throwable?
        if (writer != null)
            AtomicFields.exceptionUpdater.set(fields, IllegalStateException("Dispatchers.Main is used concurrently with setting it", writer))
        val value = AtomicFields.valueUpdater.get(fields)
        AtomicFields.readersUpdater.decrementAndGet(fields)
        return value as CoroutineDispatcher? ?: lazyDelegate.value
    }

    internal class AtomicFields<T>{
        /**
         * Field names must match the strings given to the updaters below, and the updaters need
         * volatile fields of type Any? or Int; a rename fails at class initialization.
         */
        @Volatile
        private var `reader$volatile`: Any? = null
        @Volatile
        private var `readers$volatile` = 0
        @Volatile
        private var `writer$volatile`: Any? = null
        @Volatile
        private var `exceptionWhenReading$volatile`: Any? = null

        @Volatile
        private var `_value$volatile`: Any? = null

        companion object{
            @JvmField
            val readerUpdater = AtomicReferenceFieldUpdater
                    .newUpdater(AtomicFields::class.java,Any::class.java,"reader\$volatile")
            @JvmField
            val readersUpdater = AtomicIntegerFieldUpdater
                    .newUpdater(AtomicFields::class.java,"readers\$volatile")
            @JvmField
            val writerUpdater = AtomicReferenceFieldUpdater
                    .newUpdater(AtomicFields::class.java,Any::class.java,"writer\$volatile")
            @JvmField
            val exceptionUpdater = AtomicReferenceFieldUpdater
                    .newUpdater(AtomicFields::class.java,Any::class.java,"exceptionWhenReading\$volatile")
            @JvmField
            val valueUpdater = AtomicReferenceFieldUpdater
                    .newUpdater(AtomicFields::class.java,Any::class.java,"_value\$volatile")
        }
    }

}
