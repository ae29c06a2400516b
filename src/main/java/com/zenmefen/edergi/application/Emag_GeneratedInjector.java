package com.zenmefen.edergi.application;

/**
 * Implemented by the singleton component; calling it fills Emag's injected members.
 */
public interface Emag_GeneratedInjector {
  void injectEmag(Emag emag);
}
