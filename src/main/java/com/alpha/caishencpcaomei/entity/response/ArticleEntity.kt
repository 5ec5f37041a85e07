package com.alpha.caishencpcaomei.entity.response

/**
 * One article of the home feed (JSON keys in snake case, as GsonUtils maps them).
 */
data class ArticleEntity(
    var title: String? = null,
    var link: String? = null,
    var chapterName: String? = null,
    var superChapterName: String? = null,
    var niceShareDate: String? = null,
    var fresh: Boolean? = false
)
