/*
 * Rows of the library screen as a closed set of subclasses, each overriding a Turkish name and a
 * drawable icon. The companion's all property builds the full row list in display order.
 */
package com.zenmefen.edergi.data.model.enums

import androidx.annotation.DrawableRes
import com.zenmefen.edergi.R

sealed class LibraryItemType {
        /**
         * The default is an empty name. Title keeps it empty by overriding it with the same value.
         */
        open val name: String = ""

        /**
         * The default of 0 is not a drawable id. Title inherits it, because it has no icon.
         */
        @get:DrawableRes
        open val icon: Int = 0

        /**
         * Title sets no icon, so its icon stays 0.
         */
        class Title : LibraryItemType() {
                override val name: String = ""
        }

        class Downloads : LibraryItemType() {
                override val name: String = "İndirilenler"

                @get:DrawableRes
                override val icon: Int = R.drawable.ic_download
        }

        class Favorites : LibraryItemType() {
                override val name: String = "Favorilerim"

                @get:DrawableRes
                override val icon: Int = R.drawable.ic_favorite
        }

        class Bookmarks : LibraryItemType() {
                override val name: String = "Okumaya Devam Et"

                @get:DrawableRes
                override val icon: Int = R.drawable.ic_bookmarks
        }

        class Screenshots : LibraryItemType() {
                override val name: String = "Ekran Görüntüleri"

                @get:DrawableRes
                override val icon: Int = R.drawable.ic_gallery
        }

        companion object {
                /**
                 * Creates new instances on every read, with Title first and then Downloads,
                 * Favorites, Bookmarks and Screenshots. These are plain classes, so instances from
                 * two reads are not equal, and callers should match rows with type checks.
                 */
                val all: ArrayList<LibraryItemType>
                        get() {
                                val list: ArrayList<LibraryItemType> = ArrayList()
                                list.add(Title())
                                list.add(Downloads())
                                list.add(Favorites())
                                list.add(Bookmarks())
                                list.add(Screenshots())
                                return list
                        }
        }
}
