/*
 * Carries app configuration; its grade rule defaults to a new FlutterGradeRule.
 */
package com.zalravia.library_model.bean

class AppConfigDatas {
    //评级规则数据
    var flutterGradeRule: FlutterGradeRule = FlutterGradeRule()
}
