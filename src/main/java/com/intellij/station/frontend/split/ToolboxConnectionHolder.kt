package com.intellij.station.frontend.split

import com.intellij.openapi.components.Service
import com.intellij.station.comms.common.services.remoteDev.ToolboxStation

/**
 * Application-level holder of the currently active Toolbox link handler.
 */
@Service(Service.Level.APP)
class ToolboxConnectionHolder {
  /**
   * Null means no link handler is active; restart and flow handling check it.
   */
  var linkHandler: ToolboxLinkHandler? = null

  /**
   * The host calls this when Toolbox starts the client for a link.
   */
  fun start(link: ToolboxLink, station: ToolboxStation) {
    ToolboxLinkHandler(link, station).also { linkHandler = it }.connect()
  }
}
