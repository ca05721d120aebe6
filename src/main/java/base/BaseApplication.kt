/*
 * Sets up app-wide libraries once at process start, then forwards memory and termination callbacks
 * to ApplicationLifecycleManager so its listeners receive the same events as the Application.
 */
package base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hm.lifecycle.api.ApplicationLifecycleManager
import com.tencent.bugly.crashreport.CrashReport
import di.AppModules
import app.storage.MmkvManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Blankj UtilCode初始化
        Utils.init(this)
        // UtilCode 日志配置
        LogUtils.getConfig().setLogSwitch(false)
        // 设置 UtilCode 全局日志的 TagSet
        LogUtils.getConfig().setGlobalTag("FunTimeLog")
        // Koin 依赖注入
        startKoin {
            androidLogger()
            androidContext(this@BaseApplication)
            // Koin is started before the lifecycle manager below, so code run from the manager's
            // onCreate can already resolve these definitions.
            modules(AppModules.all())
        }
        // 注册生命周期通知
        ApplicationLifecycleManager.init()
        ApplicationLifecycleManager.onCreate(
            this
        )
        ARouter.init(this)
        MmkvManager.init(this)
        // 腾讯 bugly 初始化
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )
    }


    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationLifecycleManager.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes and never on production devices, so
        // this forward cannot be relied on for cleanup.
        ApplicationLifecycleManager.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The level is passed on unchanged, so listeners must compare it against the
        // ComponentCallbacks2 TRIM_MEMORY constants themselves.
        ApplicationLifecycleManager.onTrimMemory(level)
    }
}
