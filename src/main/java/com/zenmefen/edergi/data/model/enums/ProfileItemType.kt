/*
 * Profile menu entries as subclasses that override a Turkish label and a drawable resource id,
 * which the companion gathers into an ordered list.
 */
package com.zenmefen.edergi.data.model.enums

import com.zenmefen.edergi.R

sealed class ProfileItemType {
    open val name: String = ""
    open val icon: Int = 0

    class Title : ProfileItemType() {
        override val name = "Profil"
    }

    class ProfileSetting : ProfileItemType() {
        override val name = "Profilimi Düzenle"
        override val icon = R.drawable.profile_user
    }

    class Promotions : ProfileItemType() {
        override val name = "Promosyonlar"
        override val icon = R.drawable.promotions
    }

    class DeleteAccount : ProfileItemType() {
        override val name = "Hesabımı Sil"
        override val icon = R.drawable.delete_account
    }

    companion object {
        /**
         * Builds a new list of fresh instances on each call: Title, Promotions, then
         * ProfileSetting, so the first entry keeps the default icon 0.
         */
        fun getAll(): MutableList<ProfileItemType> {
            val items = mutableListOf<ProfileItemType>()

            items.add(Title())
            items.add(Promotions())
            items.add(ProfileSetting())

            return items
        }

        /** getAll() as the account screens read it. */
        val all: MutableList<ProfileItemType>
            /**
             * By default this getter's JVM name would be getAll, which clashes with the function
             * above; each read builds a new list.
             */
            @JvmName("allItems") get() = getAll()
    }
}
