/*
 * Declares the single method a component implements to inject SettingsFragment.
 */
package com.zenmefen.edergi.ui.fragment.setting;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
