/*
 * Turns Toolbox station events into statuses. Connection progress always goes to the connect
 * dialog, while a problem report goes to the dialog if it is open and to an in-editor status
 * otherwise. Each report's actions become fixes that call back into the station with the report's
 * problem id.
 */
package com.intellij.station.frontend.split

import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.diagnostic.telemetry.Scope
import com.intellij.station.comms.common.services.remoteDev.ToolboxStation
import com.intellij.station.comms.common.services.remoteDev.ToolboxToClientMessage
import com.intellij.station.core.services.STATION
import java.io.IOException

private val LOG = logger<ToolboxLinkHandler>()

internal val STATION_FLOW = Scope("station.flow", STATION)

/**
 * Uses actions when present, otherwise wraps each plain fixActions id, otherwise returns an empty
 * list. A non-null but empty actions list still wins over fixActions. For example, actions null
 * with fixActions [a, b] gives two FixActions.
 */
private fun ToolboxToClientMessage.ProblemReport.getActionsWithFallback(): List<ToolboxToClientMessage.FixAction> {
  return this.actions
         // fall back to the plain fix action ids
         ?: fixActions?.map { ToolboxToClientMessage.FixAction(it) }
         ?: emptyList()
}

/**
 * Handles the link that Toolbox started the client for: shows the connection's status and
 * Toolbox's problem reports in the connect dialog while it is open, else in the editor.
 */
class ToolboxLinkHandler(val link: ToolboxLink, private val station: ToolboxStation) {
  /**
   * Null when the link has no product code or an unknown one.
   */
  private val product = IntelliJPlatformProduct.fromProductCode(link.productCode)
  private var connectDialog: ToolboxConnectDialog? = null

  internal var inEditorStatus: InEditorStatus? = null
    private set

  /**
   * Creates the dialog on the first call, and every later call returns that same dialog, even
   * after it is closed.
   */
  internal fun getOrCreateConnectDialog(): ToolboxConnectDialog =
    connectDialog ?: ToolboxConnectDialog(product).also { connectDialog = it }

  /**
   * Shows Connecting before connecting. An IOException shows a fatal error with the exception's
   * message, or empty text if the exception has none.
   */
  internal fun connect() {
    show(StationConnectionStatus.Connecting)
    try {
      station.connect(::onMessage)
      show(StationConnectionStatus.Connected)
    }
    catch (e: IOException) {
      LOG.warn("Cannot connect to Toolbox: ${e.message}")
      show(StationConnectionStatus.Error(e.message.orEmpty(), isFatal = true))
    }
  }

  private fun onMessage(message: ToolboxToClientMessage) {
    // Only problem reports are shown, and every other message is dropped.
    if (message !is ToolboxToClientMessage.ProblemReport) return
    val fixes = message.getActionsWithFallback().map { action ->
      Fix(action.text, action.isRepeatable) { station.applyFix(message.problemId, action.id) }
    }
    val type = if (message.isFatal) StatusType.FatalError else StatusType.Error
    show(StatusFromStation(message.message, type, message.problemId, fixes))
  }

  private fun show(status: StationConnectionStatus) {
    // Connection states carry no fixes, and this creates the dialog if none exists yet.
    getOrCreateConnectDialog().status = ProgressDialogStatus(status.message, status.type, product = product)
  }

  private fun show(status: StatusFromStation) {
    val dialog = connectDialog
    // A report that arrives before any dialog exists, or after the dialog is closed, is kept as
    // the in-editor status instead.
    if (dialog != null && !dialog.isClosed) {
      dialog.status = ProgressDialogStatus(status.message, status.type, status.fixes, product)
    }
    else {
      inEditorStatus = InEditorStatus(status.message, status.type, status.fixes)
    }
  }
}
