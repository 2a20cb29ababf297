/*
 * Holds one invite summary: code, totals, message, QR image URL and the list of invited entries.
 */
package com.zalravia.universal.model

data class MyInviteInfo(var code : String?,
                        var total : String?,
                        var totalFee : String?,
                        var msg : String?,
                        var qrImageUrl : String?,
                        var list : MutableList<MyInviteItem>?)
