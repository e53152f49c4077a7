package com.intellij.station.frontend.split

import com.intellij.openapi.components.service
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.link.LinkConnectionFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.net.URI

/**
 * Exact, case-sensitive scheme match; a URI without a scheme gives false.
 */
internal fun isToolboxLink(url: URI): Boolean {
  return url.scheme == "stuw"
}

/**
 * Runs the host's connection with the held link handler in its context, so that the progress
 * window the host asks for there is that handler's connect dialog.
 */
internal class ToolboxConnectionFlow(val args: ConnectionFlowArguments) : LinkConnectionFlow {
  override suspend fun run(connect: suspend (CoroutineScope) -> Unit) {
    withContext(ToolboxProgressHandlerElement(service<ToolboxConnectionHolder>().linkHandler)) { connect(this) }
  }
}
