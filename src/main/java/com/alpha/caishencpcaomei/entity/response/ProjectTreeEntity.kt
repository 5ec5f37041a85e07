package com.alpha.caishencpcaomei.entity.response

/**
 * One project category: a tab of the project page.
 */
data class ProjectTreeEntity(
    var id: Int? = null,
    var name: String? = null
)
