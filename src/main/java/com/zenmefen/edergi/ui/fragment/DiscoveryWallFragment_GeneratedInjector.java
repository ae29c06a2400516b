/*
 * Declares a single method that accepts a DiscoveryWallFragment for member injection.
 */
package com.zenmefen.edergi.ui.fragment;

public interface DiscoveryWallFragment_GeneratedInjector {
  void injectDiscoveryWallFragment(DiscoveryWallFragment discoveryWallFragment);
}
