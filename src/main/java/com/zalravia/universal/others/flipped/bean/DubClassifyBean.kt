/*
 * Holds one classification's number and name, plus a nullable selection flag that starts false.
 */
package com.zalravia.universal.others.flipped.bean

class DubClassifyBean {
    var classifyNo:String =""
    var classifyName:String =""
    var selected : Boolean? = false
}
