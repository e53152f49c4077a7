/*
 * Holds a fix's label, whether it can be repeated, and the callback that applies it.
 */
package com.intellij.station.frontend.split

class Fix(val actionText: String, val isRepeatable: Boolean, val applyFix: () -> Unit)
