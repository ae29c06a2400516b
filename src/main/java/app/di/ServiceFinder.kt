package app.di

import org.mapstruct.factory.Mappers

/** The mappers' instances (MapStruct's Mappers.getMapper), under the names the loaders call. */
object ServiceFinder {
    fun <T> get(type: Class<T>): T = Mappers.getMapper(type)

    fun <T> getService(type: Class<T>): T = Mappers.getMapper(type)
}
