/*
 * Declares one method that takes a MagazinesFragment so its members can be injected.
 */
package com.zenmefen.edergi.ui.fragment.magazine;

public interface MagazinesFragment_GeneratedInjector {
  void injectMagazinesFragment(MagazinesFragment magazinesFragment);
}
