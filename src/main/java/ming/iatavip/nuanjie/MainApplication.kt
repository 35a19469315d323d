/*
 * Shared state sits in the companion: a context set in onCreate, and an activity list that screens
 * fill and empty through pushActivity and removeActivity. finishActivity and logOut close screens
 * from that list.
 */
package ming.iatavip.nuanjie

import android.app.Activity
import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV
import ming.iatavip.nuanjie.manager.UserManager

/**
 * 应用入口：保存全局Context（Global.Common在首次访问时读取资源），初始化MMKV，并维护Activity栈
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mApplicationContext = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var mApplicationContext: Context

        private val activityStack = ArrayList<Activity>()

        @JvmStatic
        fun pushActivity(activity: Activity) {
            activityStack.add(activity)
        }

        @JvmStatic
        fun removeActivity(activity: Activity) {
            activityStack.remove(activity)
        }

        /**
         * 关闭栈中属于给定类的Activity
         */
        @JvmStatic
        fun finishActivity(vararg classes: Class<*>) {
            // filter builds a separate list, so removing from activityStack inside forEach is
            // allowed; matching is by exact class, so subclasses stay open.
            activityStack.filter { it.javaClass in classes }.forEach {
                activityStack.remove(it)
                it.finish()
            }
        }

        /**
         * 退出登录：清空用户信息；finishAll为true时关闭栈中所有页面（调用方随后打开登录页）
         */
        @JvmStatic
        @JvmOverloads
        fun logOut(finishAll: Boolean = true) {
            UserManager.clearUser()
            if (finishAll) {
                // Iterates a copy, so removals from the stack during the loop cannot disturb it.
                ArrayList(activityStack).forEach { it.finish() }
                activityStack.clear()
            }
        }
    }
}
