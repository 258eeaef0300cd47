/*
 * Plain holder for one menu entry's display values; it has no Room annotations, so it isn't
 * stored.
 */
package org.renrerix.todindonesia.model

data class Menus(
        var title: String = "",
        var detail: String = "",
        var image: Int = 0,
        var background: Int = 0,
        var buttonColor: Int = 0,
        var buttonTextColor: String = ""
)
