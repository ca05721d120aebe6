package base

import android.app.Application
import com.blankj.utilcode.util.k0_2
import com.blankj.utilcode.util.p1_2
import com.hm.lifecycle.api.ApplicationLifecycleManager
import com.tencent.bugly.crashreport.CrashReport
import di.AppModules
import app.storage.MmkvManager

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Blankj UtilCode初始化
        p1_2.b(this)
        // UtilCode 日志配置
        k0_2.y().P(false)
        // 设置 UtilCode 全局日志的 TagSet
        k0_2.y().M("FunTimeLog")
        // Koin 依赖注入
        af.a_2.c { koinApplication: xe.b_2 ->
            je.a_2.e(koinApplication)
            je.a_2.a(koinApplication, this@BaseApplication)
            // Modules are registered before the lifecycle manager runs, so its listeners can
            // resolve dependencies.
            koinApplication.h(AppModules.all())
        }
        // 注册生命周期通知
        ApplicationLifecycleManager.init()
        // init() runs first so the manager is ready before the onCreate notification.
        ApplicationLifecycleManager.onCreate(
            this
        )
        r4.a_2.j(this)
        // MMKV must be initialized before any MMKV instance is opened.
        MmkvManager.init(this)
        // 腾讯 bugly 初始化
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )
    }


    /**
     * Each system callback is forwarded after the framework's own handling.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationLifecycleManager.onLowMemory()
    }

    /**
     * The system never calls onTerminate on production devices, only in emulated processes.
     */
    override fun onTerminate() {
        super.onTerminate()
        ApplicationLifecycleManager.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ApplicationLifecycleManager.onTrimMemory(level)
    }
}
