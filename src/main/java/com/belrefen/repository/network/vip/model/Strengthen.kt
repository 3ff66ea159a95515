package com.belrefen.repository.network.vip.model

import java.io.Serializable

/** A tab of the strengthen section and its knowledge points. */
class StrengthenTabDTO {
    var tabName: String? = null
    var tabCode: String? = null
    var pointList: List<StrengthenChildDTO> = emptyList()
}

/** A knowledge point: its sub-points, or its videos when it has none. */
class StrengthenChildDTO {
    var pointName: String? = null
    var childrenList: List<Strengthen> = emptyList()
    var courseVideoList: List<CourseVideo>? = null
}

/** A sub-point and its videos (passed to the strengthen dialog). */
class Strengthen : Serializable {
    var pointName: String? = null
    var courseVideoList: List<CourseVideo>? = null
}

/** A video of a point. */
class CourseVideo : Serializable {
    var liveRoomName: String? = null
    var sourceUrl: String? = null
}

/** What a child row shows. */
data class StrengthenData(val pointName: String?)
