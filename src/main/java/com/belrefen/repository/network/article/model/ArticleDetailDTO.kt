package com.belrefen.repository.network.article.model

/**
 * An article's head (its body comes from the content call): title, author, source, publish time,
 * cover, the page it is shared as, and the articles on the same exam point.
 */
class ArticleDetailDTO {
    var articleId: String? = null
    var title: String? = null
    var authorName: String? = null
    var source: String? = null
    var publishTime: String? = null
    var cover: String? = null
    var shareUrl: String? = null
    var pointName: String? = null
    var relations: List<RelationDTO> = emptyList()
}
