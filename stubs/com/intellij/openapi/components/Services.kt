// Stand-in for the host platform's service annotation and application service registry.
package com.intellij.openapi.components

annotation class Service(vararg val value: Level) {
  enum class Level { APP, PROJECT }
}

@PublishedApi
internal val services = HashMap<Class<*>, Any>()

/**
 * Creates instances of unregistered classes too, where the platform throws for them.
 */
inline fun <reified T : Any> service(): T =
  services.getOrPut(T::class.java) { T::class.java.getDeclaredConstructor().newInstance() } as T
