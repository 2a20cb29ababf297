/*
 * Keeps the signed-in user in one LitePal UserInfoTab row, whose userInfoJson holds a
 * Gson-serialized UserInfoData, and derives login state, user numbers and membership flags from
 * it. The save methods clear the table and then save one fresh row. updatePresentCustomInfo
 * rewrites the JSON on that row and posts EventRefreshUserInfo. Except under one package name, the
 * VIP flag and user number are also mirrored into XKeyValue. The word and dubbing helpers filter
 * their queries by getUserNo(), and the rest are thin wrappers over LitePal queries and deletes.
 */
package com.zalravia.common.util

import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.db.DubbingTab
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * 数据库数据工具
 */
object DBUtil {

    /**
     * Reads only the first UserInfoTab row; an empty table, a null list or failed parsing all end
     * at the empty-string return.
     */
    fun getUserNo():String {
        try {
            val userInfo = LitePal.findAll(UserInfoTab::class.java)
            // The !! turns a null list into an exception, which the catch swallows.
            if (userInfo?.size!! > 0) {
                // A null userInfoJson is parsed as "", for which Gson returns null; reading userNo
                // on that then throws into the catch.
                val userInfoData = Gson().fromJson(userInfo?.first()?.userInfoJson  ?: "", UserInfoData::class.java)
                return userInfoData.userNo ?: ""
            }
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * Takes the same path as getUserNo but returns the userId field.
     */
    fun getUserId():String {
        try {
            val userInfo = LitePal.findAll(UserInfoTab::class.java)
            if (userInfo?.size!! > 0) {
                val userInfoData = Gson().fromJson(userInfo?.first()?.userInfoJson  ?: "", UserInfoData::class.java)
                return userInfoData.userId ?: ""
            }
        } catch (_: Exception) {
        }
        return ""
    }

    fun isLogin(): Boolean {
        try {
            return getUserNo().isNotEmpty()
        } catch (_:Exception){}
        return false
    }

    /**
     * True when either flippedVipFlag or vipFlag is 1; for example, flippedVipFlag 0 and vipFlag 1
     * fails the first test and returns true at the last. Each getPresentCustomData call re-reads
     * and re-parses the table.
     */
    fun isMixVip(): Boolean {
        try {
            if (DBUtil.getPresentCustomData()?.flippedVipFlag != null && 1 == DBUtil.getPresentCustomData()?.flippedVipFlag) {
                return true
            }
            if (DBUtil.getPresentCustomData() == null) {
                return false
            }
            return 1 == DBUtil.getPresentCustomData()?.vipFlag
        }  catch (_:Exception){}
        return false
    }

    /**
     * Only vipFlag counts here, so a record whose only flag set to 1 is flippedVipFlag gives
     * false.
     */
    fun isMixVip(marker:Boolean): Boolean {
        try {
            if (DBUtil.getPresentCustomData()?.vipFlag != null && 1 == DBUtil.getPresentCustomData()?.vipFlag) {
                return true
            }
        }  catch (_:Exception){}
        return false
    }

    /**
     * With no record the safe call yields null, and 1 == null is false.
     */
    fun isLanrenVip(): Boolean {
        try {
            return 1 == DBUtil.getPresentCustomData()?.vipFlag
        } catch (e:Exception){}
        return false
    }

    fun isFlippedVip(): Boolean {
        try {
            return 1 == DBUtil.getPresentCustomData()?.flippedVipFlag
        } catch (e:Exception){}
        return false
    }

    // 是否是长期Vip会员(包括兰人英语和知行翻转)
    fun isLongVip(): Boolean {
        // Needs membership of either kind, then accepts either deadline at or past the
        // DateUtil.getDateFromStr("21000101") time. For example, vipFlag 1 with a qualifying
        // flippedVipDeadline also returns true. A missing deadline counts as 0.
        if (isLanrenVip() || isFlippedVip()) {
            if ((getPresentCustomData()?.vipDeadline ?: 0) >= DateUtil.getDateFromStr("21000101").time) {
                return true
            } else if ((getPresentCustomData()?.flippedVipDeadline ?: 0) >= DateUtil.getDateFromStr("21000101").time) {
                return true
            }
        }
        return false
    }

    /**
     * 是否是长期Vip会
     * @boolean type 是否兰人会员 true:兰人会员 false:知行翻转
     */
    fun isLongVip(type: Boolean = true): Boolean {
        // Each branch pairs one flag with its own deadline; the vipDeadline test is strictly
        // greater, while the flippedVipDeadline test also accepts equality.
        if (type) {
            if (isLanrenVip()) {
                if ((getPresentCustomData()?.vipDeadline ?: 0) > DateUtil.getDateFromStr("21000101").time) {
                    return true
                }
            }
        } else {
            if (isFlippedVip()) {
                if ((getPresentCustomData()?.flippedVipDeadline ?: 0) >= DateUtil.getDateFromStr("21000101").time) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 通过SQL语句查询数据库
     */
    fun <T> searchWithSQL(cls: Class<T>, vararg conditions: String) : MutableList<T> {
        // Conditions use LitePal's where form: the clause with ? placeholders first, then one
        // value per placeholder in order.
        return LitePal.where(*conditions).find(cls)
    }

    /**
     * 通过SQL语句查询数据库
     */
    fun <T> searchWithSQL(cls: Class<T>, order: String, vararg conditions: String) : MutableList<T> {
        return LitePal.where(*conditions).order(order).find(cls)
    }

    /**
     * 查询所有数据
     */
    fun <T> findAll(cls: Class<T>): MutableList<T> {
        return LitePal.findAll(cls)
    }

    /**
     * Returns the raw first row, or null for an empty table or after a logged failure.
     */
    fun getPresentCustomDB(): UserInfoTab? {
        try {
            val userInfo = LitePal.findAll(UserInfoTab::class.java)
            return if (userInfo?.size!! > 0)  userInfo.first() else null
        }catch (e:Exception) {
            LogUtil.d("${e.message}")
        }
        return null
    }

    fun getPresentCustomData(): UserInfoData? {
        try {
            val userInfo = LitePal.findAll(UserInfoTab::class.java)
            // A null userInfoJson goes straight to Gson, which returns null for null input.
            return if (userInfo?.size!! > 0) Gson().fromJson(userInfo?.first()?.userInfoJson, UserInfoData::class.java) else null
        }catch (e:Exception) {
            LogUtil.d("${e.message}")
        }
        return null
    }

    /**
     * Reads needWifiType from the row itself, not from the JSON; with no row the result is false.
     */
    val isNeedWIFI: Boolean get() {
        return "1" == getPresentCustomDB()?.needWifiType
    }

    /**
     * Resets the XKeyValue mirror before deleting rows, and a failed delete is ignored, so the
     * mirror can be cleared while rows remain.
     */
    fun deleteAllUserTab() {
        LogUtil.e("deleteAllUserTab")
        var packName = CommonApplication.applicationContext.packageName
        // In the com.zalravia.one package the key-value mirror is never written, so only the table is
        // cleared.
        if (packName != "com.zalravia.one") {
            XKeyValue.putBoolean("is_vip", false)
            XKeyValue.putString("user_no", "")
        }

        try {
            LitePal.deleteAll(UserInfoTab::class.java)
        } catch (_: Exception) {
        }

    }

    /**
     * 跟新数据库内容
     */
    fun updatePresentCustomInfo(userInfo: UserInfoData, showPurposeDialog: () -> Unit = {}) {
        // Records without a userNo are rejected before anything is written, so both the table and
        // the mirror stay unchanged.
        if (userInfo.userNo == null || userInfo.userNo?.isEmpty() == true) {
            LogUtil.e("updatePresentCustomInfo：该用户数据有误")
            return
        }

        var packName = CommonApplication.applicationContext.packageName
        if (packName != "com.zalravia.one") {
            // The mirror is written before the row check, so it changes even when there is no row
            // to update.
            XKeyValue.putBoolean("is_vip", userInfo.vipFlag != null && userInfo.vipFlag == 1)
            XKeyValue.putString("user_no", userInfo.userNo ?: "")
            XKeyValue.putBoolean("is_has_purpose", userInfo.hasPurpose != null && userInfo.hasPurpose == 1) // 是否有目标
        }

        val presentCustomDB = getPresentCustomDB()
        // Only an existing row is updated; with no row nothing is saved and no event is posted,
        // because only the save methods create rows.
        if (presentCustomDB != null) {
            presentCustomDB?.userInfoJson = Gson().toJson(userInfo)
            // A null id skips the write, but the event is still posted.
            presentCustomDB?.id?.let {
                presentCustomDB?.update(it)
            }
            EventBus.getDefault().post(EventRefreshUserInfo(userInfo))
        }
        // Fires only for hasPurpose exactly 0, whether or not a row was updated; a null value does
        // not trigger it.
        if (userInfo.hasPurpose != null && userInfo.hasPurpose == 0) {
            showPurposeDialog()
        }
    }

    /**
     * Copies the given object's fields onto the stored row's id; with no stored row the call does
     * nothing.
     */
    fun updatePresentCustomDB(userInfo: UserInfoTab) {
        val oldUserInfo = getPresentCustomDB()
        if (oldUserInfo != null) {
            oldUserInfo?.id?.let {
                userInfo.update(it)
            }
        }
    }

    fun savePresentCustomDB(loginData: LoginDatas) {
        // Validation runs before deleteAllUserTab, so a rejected login keeps the previous user.
        if (loginData.subverterVo?.userNo == null || loginData.subverterVo?.userNo?.isEmpty() == true) {
            LogUtil.e("updatePresentCustomInfo：该用户数据有误")
            return
        }

        // Deleting first keeps a single row, which the first-row readers rely on.
        deleteAllUserTab()
        var userInfoDB = UserInfoTab()
        userInfoDB.accessToken = loginData.tokenVo?.accessToken
        userInfoDB.refreshToken = loginData.tokenVo?.refreshToken
        userInfoDB.expiresSecond = loginData.tokenVo?.expiresSecond
        userInfoDB.userInfoJson = Gson().toJson(loginData?.subverterVo)
        userInfoDB.save()

        // deleteAllUserTab cleared the mirror, and it is refilled here after the save.
        var packName = CommonApplication.applicationContext.packageName
        if (packName != "com.zalravia.one") {
            XKeyValue.putBoolean("is_vip", loginData?.subverterVo != null && loginData?.subverterVo?.vipFlag == 1)
            XKeyValue.putString("user_no", loginData?.subverterVo?.userNo ?: "")
        }
    }

    /**
     * Saves tokens without userInfoJson, so isLogin stays false until a later
     * updatePresentCustomInfo fills the JSON into this row.
     */
    fun savePresentToken(accessToken: String, refreshToken: String) {
        deleteAllUserTab()
        var userInfoDB = UserInfoTab()
        userInfoDB.accessToken = accessToken
        userInfoDB.refreshToken = refreshToken
        userInfoDB.save()
    }

    /**
     * 根据wordNo获取数据
     * */
    fun getWordsByWordNo(wordNo: String): UnitWordsTab? {
        // findFirst returns null when no row matches.
        return LitePal.where("userNo = ? and wordNo = ?", getUserNo(), wordNo)
            .findFirst(UnitWordsTab::class.java)
    }

    /**
     * 根据word获取数据
     * */
    fun getWordsByWord(word: String): UnitWordsTab? {
        return LitePal.where("userNo = ? and word = ?", getUserNo(), word)
            .findFirst(UnitWordsTab::class.java)
    }

    /**
     * 删除生词本数据
     * */
    fun deleteWordsTab(wordNo: String):Int {
        // Returns the number of rows LitePal deleted.
        return LitePal.deleteAll(UnitWordsTab::class.java,"userNo = ? and wordNo = ?", getUserNo(), wordNo)
    }

    /**
     * 查询素材对应的所有配音数据
     * @param materialNo 素材编号
     */
    fun queryDubbingDataByMaterialNo(materialNo: String) : List<DubbingTab> {
        return LitePal.where("userId = ? and materialNo = ?", getUserNo(), materialNo)
                .find(DubbingTab::class.java)
    }

    /**
     * 查询指定配音位置的配音数据
     * @param materialNo    素材编号
     * @param dubbingPosition    配音位置
     */
    fun queryDubbingDataByPosition(materialNo: String, dubbingPosition: Int) : DubbingTab? {
        // The position is passed as a string because LitePal's where takes string arguments.
        return LitePal.where("userId = ? and materialNo = ? and dubbingPosition = ?", getUserNo(), materialNo, dubbingPosition.toString())
                .findFirst(DubbingTab::class.java)
    }


    /**
     *  跟新指定条件的配音数据
     */
    fun updateDubbingData(dubbingTab : DubbingTab) {
        // updateAll writes this object's fields to every row matching the triple, taking
        // materialNo and dubbingPosition from the object itself.
        dubbingTab?.updateAll("userId = ? and materialNo = ? and dubbingPosition = ?", getUserNo(), dubbingTab.materialNo, dubbingTab.dubbingPosition.toString())
    }

    /**
     * 通过素材编号删除数据库数据
     */
    fun deleteDubbingDataByMaterialNo(materialNo: String): Int {
        return LitePal.deleteAll(DubbingTab::class.java, "userId = ? and materialNo = ?", getUserNo(), materialNo)
    }

    /**
     * 删除数据库所有数据
     */
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int {
        LogUtil.e("deleteAll")

        // With no conditions, LitePal deletes every row of modelClass.
        return LitePal.deleteAll(modelClass, *conditions)
    }

    fun delete(modelClass: Class<*>, id: Long): Int {
        // Returns the number of rows removed, 0 when no row has that id.
        return LitePal.delete(modelClass, id)
    }
}
