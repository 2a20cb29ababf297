/*
 * Carries one media entry's names, title, image and link.
 */
package com.zalravia.universal.model

data class RecommendModel(var fileName: String?,
                          var duration: Number?,
                          var typeName: String?,
                          var updateTime: Number?,
                          var programTypeName: String?,
                          var imageUrl: String?,
                          var title: String?,
                          var url: String?)
