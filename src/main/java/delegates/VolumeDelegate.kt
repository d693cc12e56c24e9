package delegates

import player.VolumeController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The volume of a VolumeController's video players: kept here, and each change is applied to the
 * players the controller holds. Videos start muted (0).
 */
class VolumeDelegate(private val controller: VolumeController) : ReadWriteProperty<Any?, Float> {
    private var value = 0f

    override fun getValue(thisRef: Any?, property: KProperty<*>): Float = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        this.value = value
        controller.applyVolume(value)
    }
}
