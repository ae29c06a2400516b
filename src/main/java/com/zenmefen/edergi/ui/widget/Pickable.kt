/*
 * A contract for items that expose a mutable display name and id pair.
 */
package com.zenmefen.edergi.ui.widget

interface Pickable {
    var pickerName: String
    var pickerId: String
}
