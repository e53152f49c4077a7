package com.intellij.station.frontend.split

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.impl.LaterInvocator
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.thinclient.comms.ClientRestartHandler

/**
 * This is used when the client needs to restart and handles the restarting under the Toolbox Station Protocol
 */
class ToolboxClientRestartHandler : ClientRestartHandler {
  /**
   * Returns false without calling onRestart when no link handler is set, so the caller keeps its
   * own restart path.
   */
  override fun restartClient(onRestart: () -> Unit): Boolean {
    val holder = service<ToolboxConnectionHolder>()
    if (holder.linkHandler == null) return false //this is only supported under the Toolbox Station Protocol

    onRestart()

    // Any modality lets this run even while a modal dialog is open, which would otherwise block
    // the exit below.
    application.invokeLater({
                              LaterInvocator.forceLeaveAllModals("Toolbox-approved client restart")
                            }, ModalityState.any())

    // NonModal holds the exit until no modal remains, so it runs after modals are left. The exit
    // skips confirmation and restarts.
    application.invokeLater({
                              application.exit(
                                /* force = */ true,
                                /* exitConfirmed = */ true,
                                /* restart = */ true
                              )

                            }, ModalityState.nonModal())

    // True only means the exit is scheduled, not that it has happened.
    return true
  }
}
