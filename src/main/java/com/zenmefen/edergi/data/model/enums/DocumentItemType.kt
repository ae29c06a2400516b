/*
 * Describes the rows of the documents and settings lists as a sealed hierarchy. Each subclass
 * overrides the default empty name and zero icon with a Turkish label or a drawable as it needs.
 * getAll builds the documents list from the current account, and settingsAll builds the settings
 * list.
 */
package com.zenmefen.edergi.data.model.enums

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.di.RepositoryModule

sealed class DocumentItemType {
    class Title : DocumentItemType() {
        override val name = "Sözleşmeler"
    }

    class RemoteSalesAgreement : DocumentItemType() {
        override val name = "Mesafeli Satış Sözleşmesi"
        override val icon = R.drawable.ic_document
    }

    /**
     * Carries its Document instead of a fixed label, so its name stays empty.
     */
    class Doc(val document: Document) : DocumentItemType() {
        override val icon = R.drawable.ic_document
    }

    class SettingTitle : DocumentItemType() {
        override val name = "Diğer"
    }

    class Instagram : DocumentItemType() {
        override val name = "e-Dergi’i Instagram’da Takip Et"
        override val icon = R.drawable.ic_instagram
    }

    class Feedback : DocumentItemType() {
        override val name = "Öneri Şikayet Bildir"
        override val icon = R.drawable.ic_feedback
    }

    /**
     * Subclasses that override neither value keep these defaults, so Title and SettingTitle have
     * icon 0.
     */
    open val name = ""
    open val icon = 0

    companion object {
        /**
         * Resolves the auth repository through Emag on each call, and the list always starts with
         * Title.
         */
        fun getAll(): List<DocumentItemType> {
            val authRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
            return mutableListOf<DocumentItemType>().apply {
                add(Title())
                // RemoteSalesAgreement is added only when an account exists and its hasTransaction
                // is true. A null account, or a false or null flag, leaves just Title.
                authRepo.getAccount()?.let {
                    if (it.hasTransaction == true) {
                        add(RemoteSalesAgreement())
                    }
                }
            }
        }

        /** getAll() as the account and settings screens read it. */
        val all: List<DocumentItemType>
            /**
             * Exposed to Java as allItems. Each read calls getAll again, so the new list reflects
             * the account at that moment.
             */
            @JvmName("allItems") get() = getAll()

        /**
         * Holds only SettingTitle, in a new list on each read.
         */
        val settingsAll: List<DocumentItemType> get() = arrayListOf(SettingTitle())
    }
}
