// Stand-in for the IDE client's link connection flow extension point.
package com.jetbrains.thinclient.link

import kotlinx.coroutines.CoroutineScope
import java.net.URI

class ConnectionFlowArguments(val url: URI)

interface LinkConnectionFlow {
  suspend fun run(connect: suspend (CoroutineScope) -> Unit)
}

interface LinkConnectionFlowHandler {
  fun getName(): String
  fun isActive(): Boolean
  fun createFlow(args: ConnectionFlowArguments): LinkConnectionFlow?
}
