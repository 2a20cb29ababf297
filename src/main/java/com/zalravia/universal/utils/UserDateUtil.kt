/*
 * Keeps the logged-in user's session in step across several local stores: the XKeyValue flags, the
 * UserInfoTab row, the user DAO, and listeners on EventBus and RxBus. SaveUserInfoToDB rebuilds
 * all of these from a LoginResponse. UpdateUserInfoToDB patches an existing session from a
 * UserInfoData, and only while DBUtil reports a login. deleteUserInfoToDB wipes the user, note,
 * order, collection, history and VIP data on logout. getUserId reads the id back from the user
 * DAO, so it returns an empty string once that DAO has been cleared.
 */
package com.zalravia.universal.utils

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.CommonApplication
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.event.LoginSuccessEvent
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_model.lanren_entity.UserEntity
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.db.material.collection.ICollectionFactory
import com.zalravia.universal.db.material.history.IHistoryFactory
import com.zalravia.universal.db.material.order.IOrderFactory
import com.zalravia.universal.db.material.user.IUserDao
import com.zalravia.universal.db.material.user.IUserFactory
import com.zalravia.universal.db.material.uservip.IUserVipFactory
import com.zalravia.universal.db.material.uservipcourse.IUserVipCourseFactory
import com.zalravia.universal.db.note.IElrivioNoteDao
import com.zalravia.universal.db.note.IElrivioNoteDaoImpl
import com.zalravia.universal.others.flipped.bean.LoginResponse
import org.greenrobot.eventbus.EventBus

object UserDateUtil {
    const val TAG = "UserDateUtil"
    /**
     * dao_user and dao_note are assigned only inside deleteUserInfoToDB and are replaced on each
     * call; the other methods fetch their own DAO instances.
     */
    private var dao_user: IUserDao? = null
    private var dao_note: IElrivioNoteDao? = null
    /**
     * The old UserInfoTab rows are deleted first, and the new row is saved before
     * EventRefreshUserInfo is posted, so listeners never see the previous session's row alongside
     * the new one.
     */
    fun SaveUserInfoToDB(responseData: LoginResponse) {
        DBUtil.deleteAllUserTab()
        // VIP means vipFlag is exactly 1; a null datas or subverterVo gives false, and a missing
        // userId is stored under "user_no" as an empty string.
        val isVip = responseData.datas?.subverterVo?.vipFlag == 1
        XKeyValue.putBoolean("is_vip", isVip)
        // This reads subverterVo.userId before the next block overwrites it, so "user_no" holds
        // the value the response put in subverterVo, not datas.userId.
        val vipUserNo = responseData.datas?.subverterVo?.userId ?: ""
        XKeyValue.putString("user_no", vipUserNo)
        //本地保存用户信息
        val userInfoTab = UserInfoTab()
        userInfoTab.accessToken = responseData.datas?.tokenVo?.accessToken
        userInfoTab.refreshToken = responseData.datas?.tokenVo?.refreshToken
        userInfoTab.expiresSecond = responseData.datas?.tokenVo?.expiresSecond
        // Copies the top-level datas.userId into subverterVo, so the JSON serialized below and the
        // object posted in EventRefreshUserInfo both carry that id.
        responseData.datas?.subverterVo?.userId = responseData.datas?.userId
        val gson = Gson()
        userInfoTab.userInfoJson = gson.toJson(responseData.datas?.subverterVo)
        // The save result is only logged; a failed save does not stop the events or the DAO write
        // that follow.
        val flag = userInfoTab.save()
        Log.w(TAG, "SaveUserInfoToDB success = $flag")
        //保存用户信息
        EventBus.getDefault().post(EventRefreshUserInfo(responseData.datas?.subverterVo, true))

        //设置腾讯bugly的用户id
        CrashReport.setUserId(LanrenApplication.getInstance(), DBUtil.getUserNo())

        val subverterVo = responseData.datas?.subverterVo
        //保存用户信息到本地数据库
        val dao = IUserFactory.getInstance().get()
        dao.clearUser()
        val noteDao: IElrivioNoteDao = IElrivioNoteDaoImpl(CommonApplication.applicationContext)
        // Fields the response does not supply (gender, password, mail, type) become empty strings;
        // vipFlag falls back to 0 when subverterVo is null.
        val userBean = UserEntity.DatasBean()
        userBean.id = responseData.datas?.userId
        userBean.gender = ""
        userBean.password = ""
        userBean.username = subverterVo?.userNo
        userBean.name = subverterVo?.nickname
        userBean.mobile = subverterVo?.mobile
        userBean.mail = ""
        userBean.headPortrait = subverterVo?.headPortrait
        userBean.type = ""
        userBean.vipFlag = subverterVo?.vipFlag ?: 0
        dao.addUser(userBean)
        //广播登录成功消息
        val loginSuccessEvent: LoginSuccessEvent? = LoginSuccessEvent(userBean)
        RxBus.getInstance().postEvent(loginSuccessEvent)
    }

    /**
     * Does nothing when DBUtil.isLogin() is false, so it can refresh an existing session but never
     * create one.
     */
    fun UpdateUserInfoToDB(userBean: UserInfoData) {
        val isLogin = DBUtil.isLogin()
        if (isLogin) {
            val isVip = userBean.vipFlag == 1
            XKeyValue.putBoolean("is_vip", isVip)
            val vipUserNo = userBean.userId ?: ""
            XKeyValue.putString("user_no", vipUserNo)
            //修改本地保存用户信息
            val userInfoTab = DBUtil.getPresentCustomDB()
            val gson = Gson()
            userInfoTab?.userInfoJson = gson.toJson(userBean)
            // The stored row is rewritten only when one exists with a non-null id; otherwise the
            // key-value flags above still change but the row keeps its old JSON.
            if (userInfoTab?.id != null) userInfoTab?.update(userInfoTab.id)

            //修改内存保存用户信息
            EventBus.getDefault().post(EventRefreshUserInfo(userBean))

            //修改本地保存用户信息
            val dao: IUserDao = IUserFactory.getInstance().get()
            // Starts from the stored nowUser, so fields UserInfoData does not map (id, gender,
            // vipFlag and the rest) keep their saved values; only username, name, mobile and
            // headPortrait are replaced.
            val nowUserBean = IUserFactory.getInstance().get().nowUser
            nowUserBean.username = userBean.userNo
            nowUserBean.name = userBean.nickname
            nowUserBean.mobile = userBean.mobile
            nowUserBean.headPortrait = userBean.headPortrait
            // clearUser runs after nowUser has been read, so the patched entity is the single
            // record this method adds back.
            dao.clearUser()
            dao.addUser(nowUserBean)
            //广播登录成功消息
            val loginSuccessEvent = LoginSuccessEvent(nowUserBean)
            RxBus.getInstance().postEvent(loginSuccessEvent)
        }
    }

    /**
     * 在退出登录时，清除本地的登录信息
     */
    fun deleteUserInfoToDB() {
        // Logout clears the DAO-backed stores first and removes the UserInfoTab rows last.
        dao_user = IUserFactory.getInstance().get()
        dao_note = IElrivioNoteDaoImpl(CommonApplication.applicationContext)
        dao_user?.clearUser()
        dao_note?.deleteAllUnderUser()
        //清除本地保存的订单信息
        IOrderFactory.getInstance().get().clearAll()
        //清除本地保存的收藏信息
        ICollectionFactory.getInstance().get().clearAll()
        //清除历史记录
        IHistoryFactory.getInstance().get().clearAll()
        //清除用户相关信息
        IUserVipFactory.getInstance().get().clearAll()
        IUserVipCourseFactory.getInstance().get().clearAll()
        //清除本地保存的用户信息
        DBUtil.deleteAllUserTab()
    }

    /**
     * Returns "" when there is no current user or its id is null or empty, for example after
     * deleteUserInfoToDB has cleared the user DAO.
     */
    fun getUserId(): String {
        var userId = ""
        val userBean = IUserFactory.getInstance().get().nowUser
        if (userBean != null && !TextUtils.isEmpty(userBean.id)) {
            userId = userBean.id
        }
        return userId
    }
}
