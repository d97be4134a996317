/*
 * A single entry point that passes the Application to ModuleBase.init; @JvmStatic lets Java call
 * it as a plain static method.
 */
package startup

import android.app.Application
import com.jalritec.module_base.ModuleBase

/**
 * What the app part sets up once its process starts: the shared module, as the lite version's
 * delegate does directly.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(app: Application) {
        ModuleBase.init(app)
    }
}
