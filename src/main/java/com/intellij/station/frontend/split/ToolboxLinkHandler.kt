package com.intellij.station.frontend.split

import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.diagnostic.telemetry.Scope
import com.intellij.station.comms.common.services.remoteDev.ToolboxToClientMessage
import com.intellij.station.core.services.STATION

private val LOG = logger<ToolboxLinkHandler>()

internal val STATION_FLOW = Scope("station.flow", STATION)

/**
 * Only a null actions list falls back, so an empty list stays empty. With both null, the result is
 * an empty list.
 */
private fun ToolboxToClientMessage.ProblemReport.getActionsWithFallback(): List<ToolboxToClientMessage.FixAction> {
  return this.actions
         // fall back to the plain fix action ids
         ?: fixActions?.map { ToolboxToClientMessage.FixAction(it) }
         ?: emptyList()
}
