/*
 * At process start, sets the shared AppPrefs instance and then starts Koin with appModule, so the
 * prefs are in place before anything Koin builds can run.
 */
package snapedit.app.remove

import android.app.Application
import common.AppPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppPrefs.instance = AppPrefs(this)
        startKoin {
            androidContext(this@MainApplication)
            modules(appModule)
        }
    }
}
