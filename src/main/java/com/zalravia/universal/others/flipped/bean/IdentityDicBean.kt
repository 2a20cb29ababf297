/*
 * Pairs an identity's image and title with a nullable checked flag that defaults to false.
 */
package com.zalravia.universal.others.flipped.bean

class IdentityDicBean
    ( var checked : Boolean? = false,
      var identityImage : String?= "",
      var identityTitle : String? =""
)
