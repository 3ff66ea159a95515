package com.belrefen.repository.network.exam.model

/**
 * One part of a paper as its summary lists it: the part's name and its description (count,
 * score, suggested time).
 */
class Point {
    var pointName: String? = null
    var pointDesc: String? = null
}
