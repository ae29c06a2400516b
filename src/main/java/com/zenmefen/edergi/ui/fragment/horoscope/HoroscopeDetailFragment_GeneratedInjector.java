/*
 * Declares one method that takes a HoroscopeDetailFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.horoscope;

public interface HoroscopeDetailFragment_GeneratedInjector {
  void injectHoroscopeDetailFragment(HoroscopeDetailFragment horoscopeDetailFragment);
}
