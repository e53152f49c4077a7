/*
 * Gives the host a progress window taken from the link handler's connect dialog, which it finds
 * through the progress handler element in the caller's coroutine context.
 */
package com.intellij.station.frontend.split

import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import com.jetbrains.thinclient.comms.ConnectionProgressWindowProvider
import kotlinx.coroutines.CoroutineScope

class ToolboxConnectionProgressWindowProvider : ConnectionProgressWindowProvider {

  override fun createConnectionProgressWindow(isUnattendedMode: Boolean, cs: CoroutineScope): ConnectionProgressWindow? {
    // Returns null when the context has no such element or the element has no handler. Otherwise
    // the dialog is created on the first request.
    return cs.coroutineContext[ToolboxProgressHandlerElement]?.progressHandler?.getOrCreateConnectDialog()?.asConnectionProgress()
  }
}
