package com.zenmefen.edergi.ui.activity

/**
 * Base of the article detail screen; it behaves as BaseActivity does.
 */
abstract class GestureActivity : BaseActivity()
