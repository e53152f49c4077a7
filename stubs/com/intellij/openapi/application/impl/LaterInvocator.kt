// Stand-in for the host platform's modal dialog queue.
package com.intellij.openapi.application.impl

object LaterInvocator {
  /**
   * Only prints, while the platform's call leaves every modal state.
   */
  fun forceLeaveAllModals(reason: String) = println("Leaving all modals: $reason")
}
