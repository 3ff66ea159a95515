package com.belrefen.repository.network.article.model

/** An article on the same exam point as the one being read. */
class RelationDTO {
    var articleId: String? = null
    var articleTitle: String? = null
}
