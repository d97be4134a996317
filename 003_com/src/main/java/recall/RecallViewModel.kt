/*
 * Holds the state of a recall dialog page. createRecallData builds a RecallData item and publishes
 * it through LiveData, along with the dialog config loaded for its scene and the policy plan id.
 * sendRecallIntent launches the stored intent at most once until reset is called. recordClick and
 * recordAction forward tracking events to RecallUtil only when both the data and the dialog config
 * are present. The index is passed to the tracking calls as launchCounter.
 */
package recall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.EventTracker
import app.recall.model.AlertPolicyConfig
import app.recall.model.RecallContentEntity
import app.recall.model.RecallData
import app.recall.model.RecallDialogConfigEntity
import app.recall.model.RecallScene
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.function.recall.RecallUtil

class RecallViewModel : ViewModel() {
    val recallData = MutableLiveData<RecallData>()
    val dialogConfig = MutableLiveData<RecallDialogConfigEntity>()
    val planId = MutableLiveData<String>()

    var handled = false
    /**
     * createRecallData does not assign this field, launchStyle or scene; its parameters of the
     * same names shadow them.
     */
    var uiTemplate: String? = null
    var launchStyle = ""
    var scene: String? = null

    /**
     * The default of -1 is sent as launchCounter unless a caller sets it.
     */
    var index = -1

    /**
     * 页面封面点击
     */
    fun sendRecallIntent(isUnLock: Boolean, isCleanClick: Boolean, activity: Context?) {
        // handled is set in the finally block, so a launch attempt that failed or had no data
        // still blocks later calls until reset.
        if (handled) {
            return
        }

        // This return happens before the try block, so handled stays false and a later call with a
        // context can still launch.
        if (activity == null) {
            return
        }

        try {
            val recallData = recallData.value
            if (recallData != null) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
                // addFlags changes the stored intent itself.
                if (activity !is Activity) {
                    recallData.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(recallData.intent)
            }

            // 如果是重复的不记录点击的埋点
            if (isCleanClick) {
                // This runs even when there is no recall data; recordClick then skips tracking on
                // its own.
                recordClick("clean", isUnLock, null)
            }
        } catch (e: Exception) {
            // Failures from starting the activity or from tracking are reported as an analytics
            // event and are not rethrown; a null message is sent as an empty string.
            e.let {
                val params = mutableMapOf<String, String>()
                params["message"] = it.message ?: ""
                params["exception"] = it.javaClass.name
                EventTracker.logEvent("event_outside_pending_intent_send", params)
            }
        } finally {
            handled = true
        }
    }

    /**
     * 创建可启动的数据(执行弹窗页面的)
     */
    fun createRecallData(
        uiTemplate: String,
        type: Int,
        scene: String,
        sceneConfig: RecallScene,
        policyConfig: AlertPolicyConfig,
        contentEntity: RecallContentEntity,
        launchStyle: String,
        intentExtraData: Parcelable?
    ): RecallData {
        val recallData = RecallData(
            type = sceneConfig.type,
            scene = scene,
            content = contentEntity,
            intent = RecallUtil.createSceneIntent(App.getAppContext(), sceneConfig),
            sceneConfig.buttonConfig.iconRes,
            sceneConfig.dialogConfig.reminderName,
            intentExtraData,
            //需要传入UiType
            uiTemplate = uiTemplate,
            originalAlertType = type,
            launchStyle = launchStyle
        )

        // setValue is the main-thread LiveData setter, so this method must be called on the main
        // thread.
        this.recallData.setValue(recallData)

        // 按场景加载弹窗配置
        this.recallData.value?.scene?.also { recallScene ->
            dialogConfig.setValue(RecallUtil.loadConfig(recallScene))
        }
        this.planId.value = policyConfig.id
        return recallData
    }

    /**
     * 记录点击埋点（页面上展示的）
     */
    fun recordClick(clickType: String, isLocked: Boolean, pendingIntent: String?) {
        val recallData = recallData.value
        if (recallData != null) {
            val dialogConfig = dialogConfig.value
            if (dialogConfig != null) {
                // isLocked is reported as isBackground, and the pendingIntent argument is reported
                // as closeType.
                RecallUtil.trackDialogClick(
                    clickType = clickType, isBackground = isLocked, data = recallData,
                    launchCounter = this.index, planId = this.planId.value ?: "", closeType = pendingIntent, config = dialogConfig
                )
            }
        }
    }

    /**
     * 记录按钮动作埋点
     */
    fun recordAction(clickType: String) {
        val recallData = recallData.value ?: return
        val recallDialogConfig = dialogConfig.value ?: return
        // The action is reported through trackDialogShow, with clickType passed as closeType along
        // with the config's button settings.
        RecallUtil.trackDialogShow(
            data = recallData,
            launchCounter = index,
            planId = planId.value ?: "",
            closeType = clickType,
             btnConfig = recallDialogConfig.buttonConfig
        )
    }

    fun reset() {
        // Only clears the launch guard; the published data and config stay as they were.
        handled = false
    }


    fun handleIntent(intent: Intent?) {
    }
}
