/*
 * Holds a list of identity dictionary entries, which is empty unless one is given.
 */
package com.zalravia.universal.others.flipped.bean

class IdentityDatas
    (
    var identity_dic_list:List<IdentityDicBean>?
    = listOf()
)
