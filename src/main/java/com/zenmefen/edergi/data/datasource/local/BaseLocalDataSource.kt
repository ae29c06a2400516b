/*
 * An empty open class that both Room-backed data sources extend; AuthLocalDataSource does not.
 */
package com.zenmefen.edergi.data.datasource.local

open class BaseLocalDataSource
