/*
 * Data class pairing a nullable ShareBookInfo with nullable icon and userName strings.
 */
package com.zalravia.library_model.lanren_entity

data class RouteInfoEntity(var book: ShareBookInfo?, var icon: String?, var userName: String?)
