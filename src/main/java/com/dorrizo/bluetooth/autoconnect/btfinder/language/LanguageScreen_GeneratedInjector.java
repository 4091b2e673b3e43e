/*
 * Declares the hook a generated component uses to inject a LanguageScreen.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

public interface LanguageScreen_GeneratedInjector {
  void injectLanguageScreen(LanguageScreen languageScreen);
}
