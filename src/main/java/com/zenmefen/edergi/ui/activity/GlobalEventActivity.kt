package com.zenmefen.edergi.ui.activity

/**
 * Base of the reader activity; it behaves as BaseActivity does. The subclass registers its own
 * global event listeners.
 */
abstract class GlobalEventActivity : BaseActivity()
