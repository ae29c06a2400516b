package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.Executors

class MainDispatcherTest {
    @Test
    fun runsOnTheLazilyMadeDelegateAndTimesDelaysWithoutIt() {
        var made = 0
        val executor = Executors.newSingleThreadExecutor { Thread(it, "swapped-main") }
        val main = MainDispatcher {
            made++
            // A dispatcher with no Delay of its own, so delays are timed for it
            object : CoroutineDispatcher() {
                override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
            }
        }
        assertEquals(0, made)
        val names = runBlocking {
            List(2) {
                withContext(main) {
                    delay(10)
                    Thread.currentThread().name.substringBefore(" @")
                }
            }
        }
        assertEquals(listOf("swapped-main", "swapped-main"), names)
        assertEquals(1, made)
        // The delegate has no immediate form, so the main dispatcher stands for itself.
        assertSame(main, main.immediate)
        executor.shutdown()
    }
}
