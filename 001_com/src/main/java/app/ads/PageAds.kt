/*
 * Decides from the page_ads_control config group whether a page may show an ad, then shows that
 * page's loader.
 */
package app.ads

import android.content.Context
import com.velrerex.skei.lite.spirit.App
import adloader.AdLoaderManager
import mpsp.ConfigManager

object PageAds {

    /**
     * @return false => 无该页面广告
     */
    @JvmStatic
    fun isAdEnabled(pageName: String, ctx: Context? = null): Boolean {
        val config = ConfigManager.getInstance(ctx ?: App.app).getGroup("page_ads_control")
        // Blocked when key_disable is true or the page is in key_ads; for page "home", a missing
        // "home_interval" still passes.
        return config.getBoolean("key_disable", false).not()
                && pageName !in config.getStringArray("key_ads", arrayOf())
                && (config.getInterval("${pageName}_interval")?.isValid() ?: true)
    }

    @JvmStatic
    fun showPageAd(pageName: String) {
        if (isAdEnabled(pageName)) {
            AdLoaderManager.getInstance().getLoader(pageName)?.show()
        }
    }

}
