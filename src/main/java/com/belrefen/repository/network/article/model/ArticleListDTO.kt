package com.belrefen.repository.network.article.model

/** An article of the list: its id, title, cover (avatar), author and the icon of its attachment. */
class ArticleListDTO {
    var articleId: String? = null
    var title: String? = null
    var avatar: String? = null
    var authorName: String? = null
    var doc_url: String? = null
    var publishTime: String? = null
}
