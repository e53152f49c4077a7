/*
 * Offers the toolbox connection flow to the host. It is active only while the holder has a link
 * handler, and it creates a flow only for URLs that isToolboxLink accepts, returning null for any
 * other URL.
 */
package com.intellij.station.frontend.split

import com.intellij.openapi.components.service
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.link.LinkConnectionFlow
import com.jetbrains.thinclient.link.LinkConnectionFlowHandler

class ToolboxConnectionFlowHandler : LinkConnectionFlowHandler {

  override fun getName(): String = "toolbox"

  override fun isActive(): Boolean {
    return service<ToolboxConnectionHolder>().linkHandler != null
  }

  override fun createFlow(args: ConnectionFlowArguments): LinkConnectionFlow? {
    return if (isToolboxLink(args.url)) ToolboxConnectionFlow(args) else null
  }
}
