// Stand-in for the IDE client's restart and connection progress extension points.
package com.jetbrains.thinclient.comms

import kotlinx.coroutines.CoroutineScope

interface ClientRestartHandler {
  fun restartClient(onRestart: () -> Unit): Boolean
}

interface ConnectionProgressWindow {
  fun setText(text: String)
  fun close()
}

interface ConnectionProgressWindowProvider {
  fun createConnectionProgressWindow(isUnattendedMode: Boolean, cs: CoroutineScope): ConnectionProgressWindow?
}
