/*
 * Grid and carousel each carry a fixed integer value; without Gson name annotations they serialize
 * by name.
 */
package com.zenmefen.edergi.data.model.enums

enum class ListDesignType (val value:Int) {
    grid(0),
    carousel(1);
}
