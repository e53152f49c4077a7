// Stand-in for the host platform's telemetry scopes.
package com.intellij.platform.diagnostic.telemetry

class Scope(val name: String, val parent: Scope? = null)
