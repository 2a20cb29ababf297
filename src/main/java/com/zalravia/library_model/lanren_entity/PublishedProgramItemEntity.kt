/*
 * Six nullable strings; being a data class, equality and copy are based on all six.
 */
package com.zalravia.library_model.lanren_entity

data class PublishedProgramItemEntity(var cover: String?, var filesCount: String?, var name: String?, var id: String?, var desc: String?, var routeUrl: String?)
