/*
 * Declares one method that takes a HoroscopeFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.horoscope;

public interface HoroscopeFragment_GeneratedInjector {
  void injectHoroscopeFragment(HoroscopeFragment horoscopeFragment);
}
