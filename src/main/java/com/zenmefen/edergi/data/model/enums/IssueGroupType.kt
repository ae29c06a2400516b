/*
 * Numbered kinds of issue groups, each with a Turkish section title. from turns a raw int back
 * into its constant through a lookup map built once from all entries.
 */
package com.zenmefen.edergi.data.model.enums

enum class IssueGroupType(val value: Int) {
    None(-1),
    Paper(4),
    Preloaded(5),
    IdList(6),
    Downloads(7),
    Favorites(8),
    Bookmarks(9),
    ScreenShots(10),
    Related(11),
    Headlines(12),
    PopularIssues(13),
    SuggestedForUser(14),
    ReadHistory(15),
    Articles(16),
    Interviews(17),
    Discovery(18),
    Recents(19),
    Suggested(20),
    Recommendation(21);

    /**
     * None, Paper, Preloaded, IdList, Articles, Interviews, Discovery and Recommendation give an
     * empty string. Callers get no title text for these groups.
     */
    val title: String
        get() = when (this) {
            None,
            Paper,
            Preloaded,
            IdList,
            Articles,
            Interviews -> ""
            Discovery -> ""
            Recommendation -> ""
            Recents -> "Son Eklenenler"
            Suggested -> "Senin İçin"

            Downloads -> "İndirilenler"
            Favorites -> "Favorilerim"
            Bookmarks -> "Okumaya Devam Et"
            ScreenShots -> "Ekran Görüntüleri"
            Related -> "Benzer Yayınlar"
            Headlines -> "Gazete Manşetleri"
            PopularIssues -> "En Fazla Okunan Dergiler"
            SuggestedForUser -> "Dergiler"
            ReadHistory -> "Okuduğum Dergiler"
        }

    companion object {
        /**
         * Every value is distinct, so no entry overwrites another in this map.
         */
        private val types = entries.associateBy(IssueGroupType::value)
        /**
         * Returns null for ints that are not listed. For example, from(3) is null and from(-1) is
         * None.
         */
        fun from(value: Int) = types[value]
    }
}
