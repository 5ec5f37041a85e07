package com.alpha.caishencpcaomei.entity.response

/**
 * One project of a category.
 */
data class ProjectEntity(
    var title: String? = null,
    var author: String? = null,
    var niceDate: String? = null,
    var envelopePic: String? = null,
    var link: String? = null,
    var projectLink: String? = null
)
