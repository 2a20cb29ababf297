/*
 * Describes one invited entry; each field is nullable and has no default value.
 */
package com.zalravia.universal.model

data class MyInviteItem(var fee : String?,
                        var headImg : String?,
                        var name : String?,
                        var status : String?,
                        var userNo : String?,
                        var inviteTime : Long?)
