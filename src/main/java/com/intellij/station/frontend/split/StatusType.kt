/*
 * The kind of a status: progress, fatal error or plain error.
 */
package com.intellij.station.frontend.split

sealed interface StatusType {
  object Progress : StatusType
  object FatalError : StatusType
  object Error : StatusType
}
