/*
 * Ties a unit number to its resource address and version. Only the address is non-null, and it
 * starts preset.
 */
package com.zalravia.library_model.bean

class UnitResourceBean() {

    var unitNo: String? = "" //课程单元编号 string
    var unitResourceUrl: String = "https://files.example/rcu/resource/zip/TRUI10000011.zip?auth_key=YOUR_AUTH_KEY" //课程单元资源地址string
    var unitResourceVersion: Int? = 0 //课程单元资源版本number
}
