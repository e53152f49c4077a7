package com.intellij.station.frontend.split

import com.intellij.openapi.components.Service

/**
 * Application-level holder of the currently active Toolbox link handler.
 */
@Service(Service.Level.APP)
class ToolboxConnectionHolder {
  /**
   * Null means no link handler is active; restart and flow handling check it.
   */
  var linkHandler: ToolboxLinkHandler? = null
}
