/*
 * Declares a single method through which a LibraryActivity receives its injected fields.
 */
package com.zenmefen.edergi.ui.activity;

public interface LibraryActivity_GeneratedInjector {
  void injectLibraryActivity(LibraryActivity libraryActivity);
}
