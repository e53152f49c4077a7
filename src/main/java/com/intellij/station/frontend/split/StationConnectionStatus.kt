/*
 * Connection states shown in the connect dialog: two progress states whose text comes from the
 * bundle, and an error that carries its own text.
 */
package com.intellij.station.frontend.split

internal sealed interface StationConnectionStatus {
  val message: String
  val type: StatusType

  object Connecting : StationConnectionStatus {
    override val message: String =
      StationFrontendSplitBundle.message("station.progress.connecting.to.toolbox")
    override val type: StatusType = StatusType.Progress
  }

  object Connected : StationConnectionStatus {
    override val message: String =
      StationFrontendSplitBundle.message("station.status.connected.to.toolbox")
    override val type: StatusType = StatusType.Progress
  }

  class Error(override val message: String, val isFatal: Boolean) : StationConnectionStatus {
    /**
     * A fatal error maps to FatalError and any other error maps to Error, while both progress
     * states use Progress.
     */
    override val type: StatusType = if (isFatal) StatusType.FatalError else StatusType.Error
  }
}
