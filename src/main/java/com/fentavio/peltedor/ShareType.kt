/*
 * Share options a ShareConfig can pick; ShareConfig defaults to Link.
 */
package com.fentavio.peltedor

enum class ShareType { Disabled, Link, Screenshot, CopyLink, Facebook, FacebookStories, Instagram, Twitter, WhatsApp }
