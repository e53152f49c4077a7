/*
 * Models the connect dialog and lends it as a progress window: setText replaces status with a
 * Progress entry carrying the product, and close only marks the dialog closed, keeping status.
 */
package com.intellij.station.frontend.split

import com.jetbrains.thinclient.comms.ConnectionProgressWindow

/**
 * The connect dialog's model; the host draws it from status.
 */
internal class ToolboxConnectDialog(val product: IntelliJPlatformProduct?) {
  var status: ProgressDialogStatus? = null
  var isClosed: Boolean = false
    private set

  fun asConnectionProgress(): ConnectionProgressWindow = object : ConnectionProgressWindow {
    override fun setText(text: String) {
      status = ProgressDialogStatus(text, StatusType.Progress, product = product)
    }

    override fun close() {
      isClosed = true
    }
  }
}
