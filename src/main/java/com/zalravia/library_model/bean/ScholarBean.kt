/*
 * Holds one list item; every property is nullable with a default, so no-argument construction
 * works.
 */
package com.zalravia.library_model.bean

class ScholarBean (
    var coverPic:String?="",
    var createTime:Long?=0,
    var delFlag:Int?=0,
    var id:Int?=0,
    var routeUrl:String?="",
    var title:String?="",
    var updateTime:Long?=0

)
