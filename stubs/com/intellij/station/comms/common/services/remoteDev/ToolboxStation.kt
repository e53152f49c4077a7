// Stand-in for the Toolbox app's end of the station protocol.
package com.intellij.station.comms.common.services.remoteDev

sealed interface ToolboxToClientMessage {
  class ProblemReport(
    val problemId: String?,
    val message: String,
    val isFatal: Boolean,
    val actions: List<FixAction>? = null,
    val fixActions: List<String>? = null,
  ) : ToolboxToClientMessage

  class FixAction(val id: String, val text: String = id, val isRepeatable: Boolean = false)
}

open class ToolboxStation {
  private var client: ((ToolboxToClientMessage) -> Unit)? = null
  val appliedFixes = mutableListOf<String>()

  open fun connect(onMessage: (ToolboxToClientMessage) -> Unit) {
    client = onMessage
  }

  fun send(message: ToolboxToClientMessage) {
    client?.invoke(message)
  }

  fun applyFix(problemId: String?, actionId: String) {
    appliedFixes += "$problemId/$actionId"
  }
}
