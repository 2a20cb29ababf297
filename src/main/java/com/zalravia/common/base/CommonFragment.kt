package com.zalravia.common.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base fragment of the app pages. setView makes the content view, init binds it once it is
 * created, then initData loads. mActivity is the hosting CommonActivity (Java reads the field,
 * Kotlin also calls getMActivity()).
 */
abstract class CommonFragment : Fragment() {

    @get:JvmName("mActivityValue")
    lateinit var mActivity: CommonActivity

    fun getMActivity(): CommonActivity = mActivity

    protected abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): View?

    protected abstract fun init(view: View)

    protected abstract fun initData(savedInstanceState: Bundle?)

    /** 当前fragment是否注册eventbus 默认是false  */
    protected open fun EventBusEnabled(): Boolean {
        return false
    }

    /** Whether the system is in night mode; set on attach and on every configuration change. */
    var isDarkMode = false

    /** Called when the night mode changes, after isDarkMode is updated; pages restyle here. */
    open fun getUIMode(isDarkMode: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as CommonActivity
        isDarkMode = isNightMode(context.resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val dark = isNightMode(newConfig)
        if (dark != isDarkMode) {
            isDarkMode = dark
            getUIMode(dark)
        }
    }

    private fun isNightMode(config: Configuration): Boolean =
        (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A subclass returning true must declare at least one @Subscribe method.
        if (EventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        init(view)
        initData(savedInstanceState)
    }

    override fun onDestroyView() {
        if (EventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
