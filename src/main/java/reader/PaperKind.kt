package reader

/** Which papers a page of the search's result pager lists. */
enum class PaperKind {
    Magazine,
    Newspaper,
}
