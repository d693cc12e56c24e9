/*
 * Each factory resolves an Executor from the container under one of four qualifiers and turns it
 * into a coroutine dispatcher through CoroutineLauncher.toDispatcher. The variant picks the
 * qualifier, and the four companion constants cover variants 0 to 3, one each.
 */
package app.timestamps

import androidx.appcompat.widget.SmallLayoutBinding
import components.InstanceFactory
import components.QualifiedType
import coroutines.CoroutineLauncher
import executors.BackgroundQualifier
import executors.BlockingQualifier
import executors.LightweightQualifier
import executors.UiQualifier
import java.util.concurrent.Executor

class ExecutorRegistrar(val variant: Int) : InstanceFactory {
    override fun create(container: SmallLayoutBinding): Any {
        return when (variant) {
            0 -> CoroutineLauncher.toDispatcher(container.b(QualifiedType(BlockingQualifier::class.java, Executor::class.java)) as Executor)
            1 -> CoroutineLauncher.toDispatcher(container.b(QualifiedType(LightweightQualifier::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineLauncher.toDispatcher(container.b(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            else -> CoroutineLauncher.toDispatcher(container.b(QualifiedType(UiQualifier::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        @JvmField
        val PRIMARY = ExecutorRegistrar(0)

        @JvmField
        val SECONDARY = ExecutorRegistrar(1)

        @JvmField
        val TERTIARY = ExecutorRegistrar(2)

        @JvmField
        val QUATERNARY = ExecutorRegistrar(3)
    }
}
