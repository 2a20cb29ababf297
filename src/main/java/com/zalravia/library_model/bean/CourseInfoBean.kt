package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 课程数据
 */
class CourseInfoBean:Serializable, MultiItemEntity {
    var showTitle:String?="";//String 展示头标题
    var isShowMore:Boolean?=false//Boolean 是否展示更多
    var vipFlagInfo:VipFlagInfo?=null//VipFlagInfo vip标记信息
    var courseCoverPic:String?="";//String 课程封面图
    var courseDesc:String?="";// 课程描述
    var courseNo:String?="";// 课程编号
    var courseProgramPrefix:String?="";// 课程项目prefix
    var courseTitle:String?="";//课程名称
    var courseType:Int?=0;//Integer 课程类型
    var courseIntroduction:String?="";//String 课程介绍
    var recentUnitDesc:String?="";//String 最近学习课程描述信息
    var courseLable:String?="";//String 课程标签
    var courseShowLevel:String?="";//String 课程展示会员等级（V0 路人 V1基础会员 V2高级会员 V3尊享会员 V4 com.yatsen.core.PPYVipLevel 至尊会员）
    var sort:Int?=0;//Integer 排序（后台设置的课程排序 1为置顶 dao'xu)
    var studyCount:Int?=0//Integer 课程阅览量
    var unitCount:Int?=0;//Integer 课程单元量
    var updateTime:Long?=0L;//Long 课程更新时间
    var courseTypeDesc:String?="";//String 课程类型描述
    var courseUnlockType:Int?=0;//Integer 课程解锁类型 0课程立即解锁 1课程逐日解锁
    var id:Int?=0;//Integer
    var learnPlanDesc:String?="";//String 学习计划描述
    var createTime:Long?=0L;//Long 创建时间
    var recentUnit:Int?=0;//Integer 最近学习单元
    var recentUnitNo:String?="";//最近学习单元编号
    var userNo:String?="";//String 用户编号
    var courseShowDecideLevel:String?="";//String 课程查看会员等级（V0 路人 V1基础会员 V2高级会员 V3尊享会员 V4 com.yatsen.core.PPYVipLevel 至尊会员）
    var courseStudyDecideLevel:String?="";//String 课程研习会员等级（V0 路人 V1基础会员 V2高级会员 V3尊享会员 V4 com.yatsen.core.PPYVipLevel 至尊会员）
    var putawayFlag:Int?=0;//Integer 是否上架标识
    var courseTag:String?="";//String 课程标签
    var dsPrefix:String?="";//String 类型prefix
    var icon:String?="";//String icon（标签）
    var playTime:Long?=0;//Long 最近学习课程时间
    var routeUrl:String?="";//跳转链接
    var seedingTime:String?="";//String 最近学习时间
    var teacherLable:String?="";//String 老师标签
    var teacherName:String?="";//老师名称
    var title:String?="";//String 标题

    override fun getItemType(): Int {
       // Only types 1, 3, 5 and 9 become their own item type, so adding a course type to the list
       // gives it a separate view type.
       return if(courseType==COURSETYPE_ZHUXIU ||courseType==COURSETYPE_FUXIU || courseType==COURSETYPE_LIVE ||courseType==COURSETYPE_XINGQU){
           // The !! cannot throw here, because this branch is reached only when courseType equals
           // one of the non-null constants.
           courseType!!
        }else{
           // Null, 7 (学者课), 100 (魔法院) and any unknown type all fall back to 1, sharing the 主修课
           // item type.
           1
        }
    }

    companion object{
        ///课程类型
        val COURSETYPE_ZHUXIU = 1 //主修课
        val COURSETYPE_FUXIU = 3 //辅修课
        val COURSETYPE_XINGQU = 5 //兴趣
        val COURSETYPE_XUEZHE = 7 //学者课
        val COURSETYPE_LIVE = 9 //直播课
        val COURSETYPE_MAGIC = 100 //魔法院
    }

}
