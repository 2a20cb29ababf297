package com.zalravia.library_model.bean

/**
 * Flags are plain Ints rather than Booleans; lockAlert is the only nullable field.
 */
data class CourseUnitData(
    var buyFlag: Int,/*是否购买课程 1：已购买 0：没购买*/
    var chapterId: String,/*课程大章件id*/
    var finishFlag: Int,/*是否完成 1：完成 0：没完成*/
    var lockFlag: Int,/*是否加锁 1：加锁 0：不加锁*/
    var lockAlert: String?,/*加锁信息提示*/
    var noteFlag: Int,/*是否有笔记 1：有 0：没有*/
    var unitId: Int,/*课程单元id*/
    var unitName: String,/*课程单元名称*/
    var unitSort: Int,/*课程单元排序*/
    var unitTitle: String,/*课程单元标题*/
    var unitType: Int,/*课程单元类型*/
    var noteUrl: String /*笔记url*/
)
