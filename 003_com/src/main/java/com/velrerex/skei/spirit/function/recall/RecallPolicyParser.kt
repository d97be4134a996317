/*
 * Reads a per-scene recall alert policy from the page_recall config group and turns it into an
 * AlertPolicyConfig. loadPolicy fetches the stored JSON, takes the object under the scene key and
 * passes it to parseAlertConfig. parseAlertConfig builds content entries through
 * optLocalizedString and parseStringList, then keeps only enabled template styles. Parse failures
 * give null from loadPolicy, or an empty content list.
 */
package com.velrerex.skei.spirit.function.recall

import android.content.Context
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.utils.JsonUtils
import mpsp.ConfigManager
import mpsp.ConfigStore
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallContentEntity
import org.json.JSONObject

class RecallPolicyParser private constructor(private val context: Context) {
    companion object {
        private const val VALUE_KEY = "recall_alert_config_v2"
        private val lazyInstance = lazy { RecallPolicyParser(App.app.applicationContext) }
        fun getInstance(): RecallPolicyParser = lazyInstance.value
    }

    /**
     * A missing or empty key returns an empty string with no substitution. Otherwise RecallUtil
     * resolves placeholders in the text for the given scene.
     */
    fun optLocalizedString(json: JSONObject, key: String, scene: String): String {
        val value = json.optString(key, "")
        if (value.isEmpty()) return ""
        return RecallUtil.replaceTemplates(value, scene, context)
    }

    fun parseAlertConfig(root: JSONObject, scene: String): AlertPolicyConfig {
        // Any malformed item discards the whole content list.
        val contents: List<RecallContentEntity> = try {
            val rawContent = root.getJSONArray("content")
            val items = mutableListOf<RecallContentEntity>()
            if (rawContent.length() > 0) {
                for (i in 0 until rawContent.length()) {
                    val itemJson = rawContent.getJSONObject(i)
                    val title = optLocalizedString(itemJson, "title", scene)
                    val content = optLocalizedString(itemJson, "content", scene)
                    val positive = optLocalizedString(itemJson, "positive", scene)
                    val negative = optLocalizedString(itemJson, "negative", scene)
                    // An empty icon value becomes null, so an entity carries a URL only when one
                    // was given.
                    val iconUrl = optLocalizedString(itemJson, "icon", scene).takeIf { it.isNotEmpty() }
                    val nPolicies = parseStringList(itemJson, "n_tp")
                    val dPolicies = parseStringList(itemJson, "d_tp")
                    // Defaults to -1 when the item has no numeric mode.
                    val modeIdx = itemJson.optInt("mode", -1)
                    // chooseIndex records the item's position in the source array, so an entry can
                    // be traced back to its slot.
                    items.add(
                        RecallContentEntity(
                            id = "",
                            title = title,
                            content = content,
                            positive = positive,
                            negative = negative,
                            iconUrl = iconUrl,
                            notificationTemplate = nPolicies,
                            dialogTemplate = dPolicies,
                            mode = modeIdx,
                            chooseIndex = i
                        )
                    )
                }
            }
            items
        } catch (e: Exception) {
            emptyList()
        }

        val modeList = parseIntList(root, "mode") ?: emptyList()
        // When no modes are configured, the list falls back to the single mode 3, so
        // normalizedModes is never empty.
        val normalizedModes = modeList.ifEmpty { listOf(3) }
        // A template list missing from the JSON starts empty. Then only the styles that RecallUtil
        // reports as enabled are kept.
        val nEnableList = (parseStringList(root, "n_tp")?.toMutableList() ?: mutableListOf())
            .let { RecallUtil.filterPolicyByEnable(it, RecallUtil.getNotificationEnableStyle()) }
        val dEnableList = (parseStringList(root, "d_tp")?.toMutableList() ?: mutableListOf())
            .let { RecallUtil.filterPolicyByEnable(it, RecallUtil.getDialogEnableStyle()) }
        // Uses the id string unknown when the key is absent.
        val policyId = root.optString("id", "unknown")
        return AlertPolicyConfig(contents, normalizedModes, nEnableList, dEnableList, policyId)
    }

    fun loadPolicy(scene: String): AlertPolicyConfig? {
        val raw = getRecallConfigCategory().getString(VALUE_KEY, "")
            ?: return null
        return try {
            val sceneRoot = JSONObject(raw)
            // A scene absent from the root object returns null rather than an empty policy.
            // Malformed JSON is caught below and also yields null.
            if (!sceneRoot.has(scene)) return null
            val sceneJson = sceneRoot.getJSONObject(scene)
            parseAlertConfig(sceneJson, scene)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun parseIntList(json: JSONObject, key: String): List<Int>? {
        val raw = json.optString(key, "")
        // A missing key gives null, and so does a JSON null, which optString renders as the text
        // null. Otherwise the value's string form is parsed as a JSON list of Int.
        return if (!raw.isNullOrEmpty() && raw != "null") JsonUtils.parseJsonList(raw, Int::class.java) else null
    }

    fun parseStringList(json: JSONObject, key: String): List<String>? {
        val raw = json.optString(key, "")
        // Follows the same rules as parseIntList but yields strings.
        return if (!raw.isNullOrEmpty() && raw != "null") JsonUtils.parseJsonList(raw, String::class.java) else null
    }

    /**
     * These are fixed channel identifiers for callers; they are not read from the config.
     */
    val notificationChannelId = "notification_1"
    val dialogChannelId = "dialog1"

    /**
     * All policy data is read from the page_recall group of the config store.
     */
    fun getRecallConfigCategory(): ConfigStore = ConfigManager.getInstance(context).getGroup("page_recall")
}
