package com.zenmefen.edergi.ui.activity

import app.content.ui.AccountViewModel
import app.newsletter.NewsletterLoader
import com.zenmefen.edergi.data.model.entity.auth.EDSession
import com.zenmefen.edergi.data.repository.AuthRepository

/** The stored session the home screen opens with (null before a guest session exists). */
fun AuthRepository.currentSetup(): EDSession? = session

/** The home screen's view model, as its listeners and callbacks name it. */
fun HomeActivity.getViewModel(): AccountViewModel = viewModel

fun HomeActivity.analyticsViewModel(): AccountViewModel = viewModel

/** The splash screen's view model, as its loader names it. */
fun SplashActivity.getViewModel(): NewsletterLoader = viewModel
