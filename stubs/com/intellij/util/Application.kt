// Stand-in for the host platform's access to its application.
package com.intellij.util

import com.intellij.openapi.application.Application

val application: Application = Application()
