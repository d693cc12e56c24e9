package co.ab180.airbridge.internal.module

open class ServiceRegistry {
    private val instances: HashMap<String, Any> = hashMapOf()

    open fun init() {}
    open fun unregister(type: String) {}

    fun clear() {
        instances.clear()
    }

    // Looks up an instance by the simple name of its class or of one of its interfaces.
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    inline fun <reified T> resolve(): T = instances[T::class.java.simpleName] as T

    /**
     * Clears everything first, so each call replaces the whole registry. A duplicate name throws
     * IllegalArgumentException, and instances registered earlier in the same call stay registered.
     */
    fun registerAll(vararg instances: Any) {
        clear()
        instances.forEach(::register)
    }

    // Registers the instance under its class name and every interface name; a name taken twice is rejected.
    private fun register(instance: Any) {
        instance::class.java.also {
            // Keys are simple names, so same-named classes from different packages collide here.
            if (!instances.containsKey(it.simpleName))
                instances[it.simpleName] = instance
            else throw IllegalArgumentException()
            // getInterfaces returns only directly declared interfaces; those inherited through
            // superclasses are not registered.
            it.interfaces.forEach { interfaceClass ->
                if (!instances.containsKey(interfaceClass.simpleName)) {
                    instances[interfaceClass.simpleName] = instance
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
    }
}
