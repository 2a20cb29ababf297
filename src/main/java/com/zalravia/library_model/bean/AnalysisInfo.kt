package com.zalravia.library_model.bean

/**
 * @describe vid,phrase,trans,level,rightOption,wrongOption,subtitle,extra
 */
data class AnalysisInfo(var vid: String?,
                        var subtitle:String?,
                        var wrongOption:String?,
                        var phrase: String?,
                        var level: String?,
                        var rightOption: String?,
                        var trans: String?,
                        var extra: String?)
