/*
 * Declares a single method that accepts a MagazinesFragment for member injection.
 */
package com.zenmefen.edergi.ui.fragment;

public interface MagazinesFragment_GeneratedInjector {
  void injectMagazinesFragment(MagazinesFragment magazinesFragment);
}
