/*
 * Maps each product code to an IDE display name, and looks up the product for a code that may be
 * missing.
 */
package com.intellij.station.frontend.split

enum class IntelliJPlatformProduct(val productCode: String, val ideName: String) {
  IDEA("IU", "IntelliJ IDEA"),
  IDEA_IC("IC", "IntelliJ IDEA Community Edition"),
  IDEA_IE("IE", "IntelliJ IDEA Educational Edition"),
  RUBYMINE("RM", "RubyMine"),
  PYCHARM("PY", "PyCharm"),
  PYCHARM_PC("PC", "PyCharm Community Edition"),
  DATASPELL("DS", "DataSpell"),
  PYCHARM_EDU("PE", "PyCharm Educational Edition"),
  PHPSTORM("PS", "PhpStorm"),
  WEBSTORM("WS", "WebStorm"),
  APPCODE("OC", "AppCode"),
  CLION("CL", "CLion"),
  DBE("DB", "DataGrip"),
  RIDER("RD", "Rider"),
  GOIDE("GO", "GoLand"),
  ANDROID_STUDIO("AI", "Android Studio"),
  AQUA("QA", "Aqua"),
  RUSTROVER("RR", "RustRover"),
  WRITERSIDE("WRS", "Writerside");

  companion object {
    /**
     * Returns null for a null code or a code that matches no entry. The code is upper-cased first,
     * so "rr" finds RUSTROVER. singleOrNull would also give null if two entries shared a code.
     */
    fun fromProductCode(productCode: String?): IntelliJPlatformProduct? {
      if (productCode == null) return null
      return entries.singleOrNull { it.productCode == productCode.uppercase() }
    }
  }
}
