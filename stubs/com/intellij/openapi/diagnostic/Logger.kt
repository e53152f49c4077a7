// Stand-in for the host platform's logger, which writes to standard error.
package com.intellij.openapi.diagnostic

class Logger(private val category: String) {
  fun warn(message: String) = System.err.println("WARN [$category] $message")
}

inline fun <reified T : Any> logger(): Logger = Logger(T::class.java.simpleName)
