package com.fentavio.peltedor.zentabex

import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

/**
 * The vertical feed's token and configuration; setting a new one on the feed view reloads it.
 */
class PeltedorZentaBexInit @JvmOverloads constructor(
    override val peltedorId: String,
    override val config: PeltedorZentaBexConfig = PeltedorZentaBexConfig.Builder().build(),
) : BaseInit(peltedorId, config)
