package com.belrefen.repository.network.vip.model

/** An e-book for members. */
class Ebook {
    var bookId: String? = null
    var bookName: String? = null
    var coverPicUrl: String? = null
    var bookUrl: String? = null
}

/** A type of e-books (a tab of the e-book screen). */
class EbookTypeDTO {
    var typeCode: String? = null
    var typeName: String? = null
    /** The type's books. */
    var bookList: MutableList<Ebook> = mutableListOf()
}

/** What an e-book type tab shows. */
data class EbookTypeData(
    val displayName: String?,
    val isChecked: Boolean
)
