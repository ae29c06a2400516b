package com.fentavio.peltedor

import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.STRConfig

/**
 * A token and its configuration.
 */
open class BaseInit(open val peltedorId: String, open val config: STRConfig)

/**
 * The story bar's token and configuration; setting a new one on [PeltedorView] reloads it.
 */
class PeltedorInit @JvmOverloads constructor(
    override val peltedorId: String,
    override val config: PeltedorConfig = PeltedorConfig.Builder().build(),
) : BaseInit(peltedorId, config)
