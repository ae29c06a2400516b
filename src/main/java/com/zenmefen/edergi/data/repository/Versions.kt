/*
 * Keeps one version number per kind of content on the device and compares it with the newest
 * number stored for the remote side. It uses four RepositoryPrefsService properties: local and
 * remote resource versions, and local and remote account versions. Every read goes back to those
 * properties through a getter and falls back to 0 when nothing, or no field, is stored, so these
 * objects hold no state of their own. Each Local entry has a value, a safe check that holds while
 * local is at least remote, and an update that lifts local up to remote but never lowers it.
 * Remote entries only read, so update changes nothing until remote numbers have been stored
 * elsewhere.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.repo.AccountRepoVersions
import com.zenmefen.edergi.data.model.entity.repo.CategoryPaperRepoVersion
import com.zenmefen.edergi.data.model.entity.repo.RepoVersions
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService

/**
 * Yerel (prefs) + remote veri sürümlerini barındırır.
 * `update()` yerel sürümü remote sürüme çeker; `increase()` yerel sürümü bir artırır.
 */
object Versions {

    /**
     * Each nested object mirrors a same-named object under Remote. It writes back by reassigning
     * the whole stored versions object, not a single field.
     */
    object Local {

        object Generic {
            object Configuration {
                /**
                 * This is a getter, so it reads prefs on every access. A missing RepoVersions and
                 * a null field both give 0.
                 */
                val value get() = RepositoryPrefsService.localResourceVersions.data?.configurationVersion
                    ?: 0

                /**
                 * Only moves forward. With local 3 and remote 5 it stores 5; with local 7 and
                 * remote 5 it stores nothing. When no remote versions are stored, remote reads 0,
                 * so nothing is written.
                 */
                fun update() {
                    if (Remote.Generic.Configuration.value > value) {
                        // When no local versions are stored yet, the defaults object is the base,
                        // so every other field keeps its default value.
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.configurationVersion = Remote.Generic.Configuration.value
                        // The change reaches prefs only through this assignment of a new
                        // PrefsResource; setting the field alone does not go through the property
                        // setter.
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * False means the local data is behind the remote number. Continuing the example
                 * above, local 3 against remote 5 is false until update runs. With nothing stored
                 * on either side, both read 0 and this is true.
                 */
                val safe get() = value >= Remote.Generic.Configuration.value
                // localResourceVersions = güncel olduğum veri
                // remote = son güncel versiyon
            }

            /**
             * Same pattern as Configuration, applied to categoryVersion.
             */
            object Category {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.categoryVersion
                    ?: 0

                fun update() {
                    if (Remote.Generic.Category.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.categoryVersion = Remote.Generic.Category.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Category.value
            }

            /**
             * Versions here are kept per category id in a list rather than in one field, so each
             * call takes the id to look up.
             */
            object CategoryPapers {
                /**
                 * The first entry whose categoryId matches wins. An id with no entry, a null list
                 * or no stored versions all give 0.
                 */
                fun value(categoryId: String): Int {
                    return RepositoryPrefsService.localResourceVersions.data?.categoryPaperVersion
                        ?.firstOrNull { cpv -> cpv.categoryId == categoryId }
                        ?.version
                        ?: 0
                }

                /**
                 * Same forward-only check as the single-field objects, but per id. With local 2
                 * and remote 4 for id "x", it stores 4 for "x" and leaves the other ids' entries
                 * as they were.
                 */
                fun update(categoryId: String) {
                    if (Remote.Generic.CategoryPapers.value(categoryId) > value(categoryId)) {

                        // No stored versions means starting from the defaults object, as in the
                        // other update methods.
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults

                        // Works on a mutable list built from the stored list, or on an empty list
                        // when the stored list is null.
                        val categoryPapers = cloned
                            .categoryPaperVersion
                            ?.toMutableList()
                            ?: mutableListOf()

                        // Drops every entry for this id, duplicates included, so the add below
                        // leaves exactly one entry for it.
                        categoryPapers
                            .removeIf { it.categoryId == categoryId }

                        // The new entry goes to the end of the list, so the updated id does not
                        // keep its earlier position.
                        categoryPapers
                            .add(
                                CategoryPaperRepoVersion(
                                    categoryId = categoryId,
                                    version = Remote.Generic.CategoryPapers.value(categoryId)
                                )
                            )

                        // The rebuilt list replaces the old one before the whole object is written
                        // back below.
                        cloned.categoryPaperVersion = categoryPapers

                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * Compared per id, so one category can be behind while the others are current.
                 */
                fun safe(categoryId: String): Boolean {
                    return value(categoryId) >= Remote.Generic.CategoryPapers.value(categoryId)
                }
            }

            object Papers {
                /**
                 * Reads paperVersion, which is separate from the per-category list used by
                 * CategoryPapers.
                 */
                val value get() = RepositoryPrefsService.localResourceVersions.data?.paperVersion ?: 0

                fun update() {
                    if (Remote.Generic.Papers.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.paperVersion = Remote.Generic.Papers.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Papers.value
            }

            object Articles {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.articleVersion ?: 0

                fun update() {
                    if (Remote.Generic.Articles.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.articleVersion = Remote.Generic.Articles.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Articles.value
            }

            object Banners {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.bannerVersion ?: 0

                fun update() {
                    if (Remote.Generic.Banners.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.bannerVersion = Remote.Generic.Banners.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Banners.value
            }

            object Interviews {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.interviewVersion ?: 0

                fun update() {
                    if (Remote.Generic.Interviews.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.interviewVersion = Remote.Generic.Interviews.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Interviews.value
            }

            /**
             * The Headlines object reads and writes the newspaperHeadlineVersion field.
             */
            object Headlines {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.newspaperHeadlineVersion ?: 0

                fun update() {
                    if (Remote.Generic.Headlines.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.newspaperHeadlineVersion = Remote.Generic.Headlines.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Headlines.value
            }

            object HoroscopeInterpretation {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.horoscopeInterpretationVersion ?: 0

                fun update() {
                    if (Remote.Generic.HoroscopeInterpretation.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.horoscopeInterpretationVersion = Remote.Generic.HoroscopeInterpretation.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.HoroscopeInterpretation.value
            }

            object Horoscopes {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.horoscopeVersion ?: 0

                fun update() {
                    if (Remote.Generic.Horoscopes.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.horoscopeVersion = Remote.Generic.Horoscopes.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Horoscopes.value
            }

            object Newspapers {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.newspaperVersion ?: 0

                fun update() {
                    if (Remote.Generic.Newspapers.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.newspaperVersion = Remote.Generic.Newspapers.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Newspapers.value
            }

            object Location {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.locationVersion ?: 0

                fun update() {
                    if (Remote.Generic.Location.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.locationVersion = Remote.Generic.Location.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Location.value
            }

            /**
             * Last Generic entry; same pattern applied to documentVersion.
             */
            object Document {
                val value get() = RepositoryPrefsService.localResourceVersions.data?.documentVersion ?: 0

                fun update() {
                    if (Remote.Generic.Document.value > value) {
                        val cloned = RepositoryPrefsService.localResourceVersions.data ?: RepoVersions.defaults
                        cloned.documentVersion = Remote.Generic.Document.value
                        RepositoryPrefsService.localResourceVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Generic.Document.value
            }
        }

        /**
         * Same scheme as Generic, but on the account version properties with
         * AccountRepoVersions.defaults as the base. Profile, Preferences, Bookmark, Fav and
         * Downloads also have increase().
         */
        object Account {
            object Profile {
                /**
                 * Reads localAccountVersions, so a missing account record gives 0 regardless of
                 * what the resource versions hold.
                 */
                val value get() = RepositoryPrefsService.localAccountVersions.data?.profileVersion ?: 0

                fun update() {
                    if (Remote.Account.Profile.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.profileVersion = Remote.Account.Profile.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * Raises the local number by one without looking at the remote number.
                 */
                fun increase() {
                    val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                    // The base is the stored number, because value re-reads prefs. With local 4
                    // and remote 4 this stores 5 and safe stays true. A later remote 5 leaves it
                    // at 5 through update, and only remote 6 or more replaces it.
                    cloned.profileVersion = value + 1
                    RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                }

                /**
                 * After increase, local may be ahead of remote; the >= comparison still counts
                 * that as safe.
                 */
                val safe get() = value >= Remote.Account.Profile.value
            }

            /**
             * Unlike its siblings it has no increase, so its local number changes only through
             * update.
             */
            object Interests {
                val value get() = RepositoryPrefsService.localAccountVersions.data?.interestVersion ?: 0

                fun update() {
                    if (Remote.Account.Interests.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.interestVersion = Remote.Account.Interests.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                val safe get() = value >= Remote.Account.Interests.value
            }

            object Preferences {
                val value get() = RepositoryPrefsService.localAccountVersions.data?.preferencesVersion ?: 0

                fun update() {
                    if (Remote.Account.Preferences.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.preferencesVersion = Remote.Account.Preferences.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * Same as Profile.increase, on preferencesVersion. Two calls in a row add 2,
                 * because each call reads the value stored by the one before.
                 */
                fun increase() {
                    val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                    cloned.preferencesVersion = value + 1
                    RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                }

                val safe get() = value >= Remote.Account.Preferences.value
            }

            object Bookmark {
                val value get() = RepositoryPrefsService.localAccountVersions.data?.bookmarkVersion ?: 0

                fun update() {
                    if (Remote.Account.Bookmark.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.bookmarkVersion = Remote.Account.Bookmark.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * Same as Profile.increase, on bookmarkVersion.
                 */
                fun increase() {
                    val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                    cloned.bookmarkVersion = value + 1
                    RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                }

                val safe get() = value >= Remote.Account.Bookmark.value
            }

            object Fav {
                val value get() = RepositoryPrefsService.localAccountVersions.data?.favVersion ?: 0

                fun update() {
                    if (Remote.Account.Fav.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.favVersion = Remote.Account.Fav.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                fun increase() {
                    val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                    cloned.favVersion = value + 1
                    RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                }

                val safe get() = value >= Remote.Account.Fav.value
            }

            object Downloads {
                val value get() = RepositoryPrefsService.localAccountVersions.data?.downloadsVersion ?: 0

                fun update() {
                    if (Remote.Account.Downloads.value > value) {
                        val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                        cloned.downloadsVersion = Remote.Account.Downloads.value
                        RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                    }
                }

                /**
                 * Same as the other increase methods, on downloadsVersion.
                 */
                fun increase() {
                    val cloned = RepositoryPrefsService.localAccountVersions.data ?: AccountRepoVersions.defaults
                    cloned.downloadsVersion = value + 1
                    RepositoryPrefsService.localAccountVersions = PrefsResource(cloned)
                }

                val safe get() = value >= Remote.Account.Downloads.value
            }
        }
    }

    /**
     * Read-only mirror of Local. Each object reads the same-named field from the remote resource
     * or account versions, gives 0 when nothing is stored, and has no update or safe.
     */
    object Remote {
        object Generic {
            object Configuration {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.configurationVersion ?: 0
            }

            object Category {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.categoryVersion ?: 0
            }

            object CategoryPapers {
                /**
                 * Same first-match lookup as Local.CategoryPapers.value, applied to the remote
                 * list; an unknown id gives 0.
                 */
                fun value(categoryId: String): Int {
                    return RepositoryPrefsService.remoteResourceVersions.data?.categoryPaperVersion
                        ?.firstOrNull { cpv -> cpv.categoryId == categoryId }
                        ?.version
                        ?: 0
                }
            }

            object Papers {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.paperVersion ?: 0
            }

            object Articles {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.articleVersion ?: 0
            }

            object Banners {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.bannerVersion ?: 0
            }

            object Interviews {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.interviewVersion ?: 0
            }

            object Headlines {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.newspaperHeadlineVersion ?: 0
            }

            object HoroscopeInterpretation {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.horoscopeInterpretationVersion ?: 0
            }

            object Horoscopes {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.horoscopeVersion ?: 0
            }

            object Newspapers {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.newspaperVersion ?: 0
            }

            object Location {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.locationVersion ?: 0
            }

            object Document {
                val value get() = RepositoryPrefsService.remoteResourceVersions.data?.documentVersion ?: 0
            }
        }

        /**
         * Reads remoteAccountVersions, which is kept apart from remoteResourceVersions.
         */
        object Account {
            object Profile {
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.profileVersion ?: 0
            }

            object Interests {
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.interestVersion ?: 0
            }

            object Preferences {
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.preferencesVersion ?: 0
            }

            object Bookmark {
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.bookmarkVersion ?: 0
            }

            object Fav {
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.favVersion ?: 0
            }

            object Downloads {
                /**
                 * Local.Account.Downloads compares against and updates from this value.
                 */
                val value get() = RepositoryPrefsService.remoteAccountVersions.data?.downloadsVersion ?: 0
            }
        }
    }
}
