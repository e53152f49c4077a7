// Stand-in for the host platform's application, which runs at once what it is handed.
package com.intellij.openapi.application

class ModalityState {
  companion object {
    fun any() = ModalityState()
    fun nonModal() = ModalityState()
  }
}

class Application {
  fun invokeLater(runnable: Runnable, state: ModalityState) = runnable.run()

  /**
   * Only prints the flags, while the platform's exit shuts down or restarts the application.
   */
  fun exit(force: Boolean, exitConfirmed: Boolean, restart: Boolean) =
    println("Exit: force=$force, exitConfirmed=$exitConfirmed, restart=$restart")
}
