package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** The lifecycle library's provider and the creation extras under the names their callers use. */
typealias ModelProviderImpl = ViewModelProvider
typealias ModelExtras = CreationExtras

/** Lifecycle 2.3 takes no creation extras: the provider is built from the store and the factory. */
fun ModelProviderImpl(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: ModelExtras): ModelProviderImpl =
    ViewModelProvider(store, factory)
