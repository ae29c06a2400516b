package com.fentavio.peltedor

/**
 * Where the groups handed to peltedorLoaded came from.
 */
enum class PeltedorDataSource { Local, API }
