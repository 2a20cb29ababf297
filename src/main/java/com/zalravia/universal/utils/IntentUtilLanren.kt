/*
 * Sends commands to the background audio service and routes program or content items to playback,
 * web or detail screens. The goProgramItemPage overloads filter and pick an item from the list,
 * then choose a path by numeric type: initAudioIntent starts AudioService with the list and then
 * opens ListeningActivity, the media types open ListeningMediaActivity, and -30 opens a web page
 * and records history through addHistory. Both playback paths run only inside the granted callback
 * of showRequestPermissionDialog for rAndwPerms. goProgramContentPage maps a content entity's type
 * to a scheme route, a web page, the system viewer or ProgramDetailActivity.
 */
package com.zalravia.universal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.widget.Toast
import com.zalravia.common.config.INTENTKEY_IS_UGC
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.db.SimpleSuccessCallback
import com.zalravia.universal.dialog.ProgramTypeNoticeDialog
import com.zalravia.universal.mvvm.activity.ProgramDetailActivity
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.ui.activity.ListeningActivity
import com.zalravia.universal.ui.activity.ListeningMediaActivity
import com.zalravia.universal.view.ToastNormal

object IntentUtilLanren {

    /**
     * 音频在后台播放
     */
    @JvmStatic
    fun startAudioService(mContext: Context, intent: Intent?) {
        // The intent and a caller label go to ToolLargeToolProxy.checkBigIntent before the service
        // is started.
        ToolLargeToolProxy.checkBigIntent(intent, "startAudioService")
        // From API 26 (O) on, a service started from the background must use
        // startForegroundService, and the platform then expects the service to call
        // startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent)
        } else {
            mContext.startService(intent)
        }
    }


    /**
     * 暂停音频播放
     *
     * @param mContext
     */
    @JvmStatic
    fun pauseAudioService(mContext: Context) {
        // A command is sent only when an instance exists, so pausing never creates a stopped
        // service just to pause it.
        if (AudioService.getInstance() != null) {
            val mIntent = Intent()
            mIntent.setClass(mContext, AudioService::class.java)
            // The command travels under the "COMMOND" extra, the same key initAudioIntent uses for
            // COMMOND_INIT_LISTEN.
            mIntent.putExtra("COMMOND", AudioService.COMMOND_PAUSE)
            startAudioService(mContext, mIntent)
        }
    }



    /**
     * 退出Service
     *
     * @param mContext
     */
    @JvmStatic
    fun exitAudioService(mContext: Context) {
        // Same guard as pauseAudioService, so closing does not start a service that is not
        // running.
        if (AudioService.getInstance() != null) {
            val mIntent = Intent()
            mIntent.setClass(mContext, AudioService::class.java)
            mIntent.putExtra("COMMOND", AudioService.COMMOND_CLOSE)
            startAudioService(mContext, mIntent)
        }
    }



    /**
     * 根据值跳转至不同页面
     * @param mContext Context
     * @param type Int
     * @param list List<CategoryProgramItemEntity.DatasBean?>
     * @param isReadMode Boolean?
     */
    @JvmStatic
    fun goProgramItemPage(
        mContext: Context,
        type: Int,
        list: List<CategoryProgramItemEntity.DatasBean?>,
        isReadMode: Boolean? = false
    ) {
        //移除广告及锁定的条目
        val iterator = (list as MutableList<CategoryProgramItemEntity.DatasBean?>).listIterator()
        // Filtering is done in place, so the caller's list also loses its entries: an item with
        // content_type "AD" or a locked_flag converting to 1 is removed, and a null locked_flag
        // maps to -1, so that item stays.
        while (iterator.hasNext()) {
            val item = iterator.next()!!
            if ("AD" == item.content_type || (item.locked_flag?.toInt() ?: -1) == 1) {
                iterator.remove()
            }
        }
        //查询出选中的对象，若未查到选中的对象，默认选第一个
        var checkEntity: CategoryProgramItemEntity.DatasBean? = null
        // The loop does not break, so the last selected item wins: if items 2 and 4 are both
        // selected, checkEntity is item 4.
        for (DatasBean in list) {
            if (DatasBean!!.isSelected!!) {
                checkEntity = DatasBean
            }
        }
        // If filtering empties the list, checkEntity stays null, and the -30 branch then does
        // nothing.
        if (checkEntity == null) {
            if (list.size > 0) {
                // The default selection is written into the list itself, so the list handed to the
                // next screen or the service carries it.
                list[0]!!.isSelected = true
                checkEntity = list[0]
            }
        }
        //传递分享等数据
        TypeConstant.setShareNum(mContext)
        val mIntent = Intent()
        val mAudioIntent = Intent()
        // These two extras go only on mIntent, so they reach the activity screens but not the
        // service intent or the web route.
        mIntent.putExtra(INTENTKEY_TYPE, isReadMode)
        // firstOrNull gives null when the list is empty, so INTENTKEY_IS_UGC is then put as a null
        // Boolean.
        mIntent.putExtra(INTENTKEY_IS_UGC, list.firstOrNull()?.isUgc)
        // The audio types map to a show type for the player: 20 and 120 give 1, 10 and 110 give 2,
        // and 0 and 100 give 0.
        when (type) {
            20 -> {
                initAudioIntent(mContext, list as ArrayList<CategoryProgramItemEntity.DatasBean?>, mIntent, mAudioIntent, 1)
            }

            120 -> {
                initAudioIntent(mContext, list as ArrayList<CategoryProgramItemEntity.DatasBean?>, mIntent, mAudioIntent, 1)
            }
            10,
            110 -> {
                initAudioIntent(mContext, list as ArrayList<CategoryProgramItemEntity.DatasBean?>, mIntent, mAudioIntent, 2)
            }
            0 -> {
                initAudioIntent(mContext, list as ArrayList<CategoryProgramItemEntity.DatasBean?>, mIntent, mAudioIntent, 0)
            }
            100 -> {
                initAudioIntent(mContext, list as ArrayList<CategoryProgramItemEntity.DatasBean?>, mIntent, mAudioIntent, 0)
            }

            -30 -> {
                //跳转至网页
                if (checkEntity != null) {
                    // The item's mp3 field is passed as the page address and its title as the page
                    // title.
                    RouteFactory.goWeb(
                        checkEntity.mp3,
                        checkEntity.title
                    )
                    // The selected item's filename is recorded as history right after the web
                    // route is taken.
                    addHistory(checkEntity.filename)
                }
            }


            // Types 1 and 101 open ListeningMediaActivity with the filtered list under
            // "Key_Need_Entity" once permission is granted, with no slide animation on this path.
            1,
            101 ->
                showRequestPermissionDialog(
                    mContext,
                    {
                        mIntent.setClass(mContext, ListeningMediaActivity::class.java)
                        mIntent.putParcelableArrayListExtra(
                            "Key_Need_Entity",
                            list as ArrayList<CategoryProgramItemEntity.DatasBean?>
                        )
                        mContext.startActivity(mIntent)
                    },
                    { list ->
                        showToast(mContext, list, Toast.LENGTH_SHORT)
                    },
                    rAndwPerms
                )

            else -> {
                // Any type not listed above falls back to ProgramTypeNoticeDialog.
                ProgramTypeNoticeDialog(mContext).show()
            }
        }


    }


    /**
     * 根据值跳转至不同页面
     * @param mContext Context
     * @param type Int
     * @param list ArrayList<CategoryProgramItemEntity.DatasBean>
     */
    @JvmStatic
    fun goProgramItemPage(
        mContext: Context,
        type: Int,
        list: ArrayList<CategoryProgramItemEntity.DatasBean>
    ) {
        //移除广告及锁定的条目
        val iterator = list.listIterator()
        // This overload filters and selects in the same way, but its element type is non-null, so
        // no !! is needed on each item.
        while (iterator.hasNext()) {
            val item = iterator.next()
            if ("AD" == item.content_type || (item.locked_flag?.toInt() ?: -1) == 1) {
                iterator.remove()
            }
        }
        //查询出选中的对象，若未查到选中的对象，默认选第一个
        var checkEntity: CategoryProgramItemEntity.DatasBean? = null
        for (datasBean in list) {
            if (datasBean.isSelected!!) {
                checkEntity = datasBean
            }
        }
        if (checkEntity == null) {
            if (list.size > 0) {
                list[0].isSelected = true
                checkEntity = list[0]
            }
        }
        // Unlike the other overload, this path puts no INTENTKEY_TYPE or INTENTKEY_IS_UGC extras
        // on mIntent.
        TypeConstant.setShareNum(mContext)
        val mIntent = Intent()
        val mAudioIntent = Intent()
        when (type) {
            0 -> {
                initAudioIntent(mContext, list, mIntent, mAudioIntent, 0)
            }

            // Types 1 and 101 are handed to initMediaIntent, which adds the slide-in animation.
            1,
            101 ->
                initMediaIntent(mIntent, mContext, list)

            20 -> {
                initAudioIntent(mContext, list, mIntent, mAudioIntent, 1)
            }

            120 -> {
                initAudioIntent(mContext, list, mIntent, mAudioIntent, 1)
            }

            10,
            110 -> {
                initAudioIntent(mContext, list, mIntent, mAudioIntent, 2)
            }

            100 -> {
                initAudioIntent(mContext, list, mIntent, mAudioIntent, 0)
            }

            -30 -> {
                //跳转至网页
                if (checkEntity != null) {
                    RouteFactory.goWeb(
                        checkEntity.mp3,
                        checkEntity.title
                    )
                    addHistory(checkEntity.filename)
                }

            }

            else -> {
                // Unknown types show the notice dialog, as in the other overload.
                ProgramTypeNoticeDialog(mContext).show()
            }
        }


    }

    /**
     * Runs only after permission is granted, and then calls overridePendingTransition, so mContext
     * must be an Activity or the cast throws.
     */
    private fun initMediaIntent(
        mIntent: Intent,
        mContext: Context,
        list: java.util.ArrayList<CategoryProgramItemEntity.DatasBean>
    ) {
        showRequestPermissionDialog(
            mContext,
            {
                mIntent.setClass(mContext, ListeningMediaActivity::class.java)
                mIntent.putParcelableArrayListExtra(
                    "Key_Need_Entity",
                    list
                )
                mContext.startActivity(mIntent)
                //从右侧滑入
                (mContext as Activity).overridePendingTransition(
                    R.anim.lanren_slide_in_from_right,
                    R.anim.donot_move
                )
            },
            { list ->
                showToast(mContext, list, Toast.LENGTH_SHORT)
            },
            rAndwPerms
        )
    }

    /**
     * 音频跳转逻辑
     * @param type Int 传给播放页的展示类型
     */
    private fun initAudioIntent(
        mContext: Context,
        list: java.util.ArrayList<out Parcelable?>,
        mIntent: Intent,
        mServiceIntent: Intent,
        type: Int
    ) {
        //请求权限 申请通过执行相应程序
        showRequestPermissionDialog(
            mContext,
            {//允许
                // The service is started with the whole list under "INIT_LISTEN" and PLAY set to
                // true before ListeningActivity is opened, so playback setup begins first.
                mServiceIntent.setClass(mContext, AudioService::class.java)
                mServiceIntent.putExtra("COMMOND", AudioService.COMMOND_INIT_LISTEN)
                mServiceIntent.putExtra("PLAY", true)
                mServiceIntent.putParcelableArrayListExtra("INIT_LISTEN", list)
                startAudioService(mContext, mServiceIntent)
                mIntent.setClass(mContext, ListeningActivity::class.java)
                // Key_Show_Type carries the 0, 1 or 2 chosen by the caller's type mapping.
                mIntent.putExtra("Key_Show_Type", type)
                mContext.startActivity(mIntent)
                // This size check runs after startActivity, so it inspects the intent that was
                // already sent.
                ToolLargeToolProxy.checkBigIntent(mIntent, "go ListeningActivity")
            },
            {//不允许
                // When permission is denied, the callback's argument is shown as a toast.
                showToast(it)
            },
            rAndwPerms
        )
    }


    /**
     * Routes a content entity by its type: 7 goes to a scheme route, -1 to a web page, -2 to the
     * system viewer, the program types to ProgramDetailActivity, and anything else to the notice
     * dialog.
     */
    @JvmStatic
    fun goProgramContentPage(
        mContext: Context,
        entity: CategoryProgramContentEntity.DatasBean,
        isFromSpecialMain: Boolean,
    ) {
        val mIntent = Intent()
        when (entity.type) {
            //特殊类型跳转为外链
            7 -> {
                // ad_url is asserted non-null here, so a type-7 entity without an ad_url throws.
                RouteFactory.goPageWithScheme(entity.ad_url!!, null)
            }

            //特殊类型跳转
            -1 -> {
                // An empty title falls back to the app name, while an empty ad_url only shows an
                // error toast.
                if (!TextUtils.isEmpty(entity.ad_url)) {
                    val title = entity.title
                    RouteFactory.goWeb(
                        entity.ad_url,
                        if (TextUtils.isEmpty(title)) mContext.getString(R.string.app_name)
                        else title
                    )
                } else {
                    ToastNormal.makeText(mContext, "出现了一些问题 TAT", Toast.LENGTH_SHORT).show()
                }
            }


            //通过系统打开链接
            -2 -> {
                if (!TextUtils.isEmpty(entity.ad_url)) {
                    // The URL is opened with ACTION_VIEW, so the system chooses the app that
                    // handles it.
                    val content_url = Uri.parse(entity.ad_url)
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, content_url))
                    (mContext as Activity).overridePendingTransition(
                        R.anim.lanren_slide_in_from_right,
                        R.anim.donot_move
                    )
                } else {
                    ToastNormal.makeText(mContext, "出现了一些问题 TAT", Toast.LENGTH_SHORT)
                        .show()
                }
            }


            //跳转至节目详情页
            -30,
            0,
            1,
            100,
            101,
            10,
            20,
            110,
            120 -> {
                // The whole entity travels as the Key_Program_Entity extra, and the detail screen
                // opens with the same slide-in transition.
                mIntent.setClass(mContext, ProgramDetailActivity::class.java)
                mIntent.putExtra(ProgramDetailActivity.Key_Program_Entity, entity)
                mContext.startActivity(mIntent)
                (mContext as Activity).overridePendingTransition(
                    R.anim.lanren_slide_in_from_right,
                    R.anim.donot_move
                )
                ToolLargeToolProxy.checkBigIntent(mIntent, "ProgramDetailActivity")
            }

            else -> {
                ProgramTypeNoticeDialog(mContext).show()
            }
        }

    }


    /**
     * Reads the current user id and passes it, with the file name, to SyncUtil's
     * updataSingleOtherUnderUser. Both callbacks are empty, so the result, success or error, is
     * ignored.
     */
    private fun addHistory(fileName: String?) {
        val userId = UserDateUtil.getUserId()
        SyncUtil.getInstence().updataSingleOtherUnderUser(
            "", userId, 2, fileName, true, null,
            object : SimpleSuccessCallback {
                override fun onSuccess() {}
                override fun onError() {}
            })
    }
}
