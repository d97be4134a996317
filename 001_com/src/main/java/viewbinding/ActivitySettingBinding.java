package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.velrerex.skei.lite.spirit.function.widget.RuleSeekBar;

/**
 * The settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RuleSeekBar settingSeekBar;
    @NonNull
    public final TextView settingPrivacy;
    @NonNull
    public final TextView settingAgreement;
    @NonNull
    public final TextView settingThirdParty;
    @NonNull
    public final TextView settingPersonalInfo;
    @NonNull
    public final TextView settingPermission;
    @NonNull
    public final TextView settingBack;
    @NonNull
    public final TextView settingFeedback;
    @NonNull
    public final TextView settingClearData;
    @NonNull
    public final TextView settingVersion;
    @NonNull
    public final ImageView settingFlashSwitch;
    @NonNull
    public final ImageView settingVibrateSwitch;
    @NonNull
    public final ImageView settingFlashDefault;
    @NonNull
    public final ImageView settingFlashBlink;
    @NonNull
    public final ImageView settingFlashSos;
    @NonNull
    public final ImageView settingVibrateDefault;
    @NonNull
    public final ImageView settingVibrateStrong;
    @NonNull
    public final ImageView settingVibrateHeartbeat;
    @NonNull
    public final ImageView settingVibrateTicktock;
    @NonNull
    public final TextView flashTitle;
    @NonNull
    public final TextView flashDefaultLabel;
    @NonNull
    public final TextView flashBlinkLabel;
    @NonNull
    public final TextView flashSosLabel;
    @NonNull
    public final TextView vibrateTitle;
    @NonNull
    public final TextView vibrateDefaultLabel;
    @NonNull
    public final TextView vibrateStrongLabel;
    @NonNull
    public final TextView vibrateHeartbeatLabel;
    @NonNull
    public final TextView vibrateTicktockLabel;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RuleSeekBar settingSeekBar,
            TextView settingPrivacy,
            TextView settingAgreement,
            TextView settingThirdParty,
            TextView settingPersonalInfo,
            TextView settingPermission,
            TextView settingBack,
            TextView settingFeedback,
            TextView settingClearData,
            TextView settingVersion,
            ImageView settingFlashSwitch,
            ImageView settingVibrateSwitch,
            ImageView settingFlashDefault,
            ImageView settingFlashBlink,
            ImageView settingFlashSos,
            ImageView settingVibrateDefault,
            ImageView settingVibrateStrong,
            ImageView settingVibrateHeartbeat,
            ImageView settingVibrateTicktock,
            TextView flashTitle,
            TextView flashDefaultLabel,
            TextView flashBlinkLabel,
            TextView flashSosLabel,
            TextView vibrateTitle,
            TextView vibrateDefaultLabel,
            TextView vibrateStrongLabel,
            TextView vibrateHeartbeatLabel,
            TextView vibrateTicktockLabel) {
        // Subclasses pass the views in this parameter order; each is stored by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingSeekBar = settingSeekBar;
        this.settingPrivacy = settingPrivacy;
        this.settingAgreement = settingAgreement;
        this.settingThirdParty = settingThirdParty;
        this.settingPersonalInfo = settingPersonalInfo;
        this.settingPermission = settingPermission;
        this.settingBack = settingBack;
        this.settingFeedback = settingFeedback;
        this.settingClearData = settingClearData;
        this.settingVersion = settingVersion;
        this.settingFlashSwitch = settingFlashSwitch;
        this.settingVibrateSwitch = settingVibrateSwitch;
        this.settingFlashDefault = settingFlashDefault;
        this.settingFlashBlink = settingFlashBlink;
        this.settingFlashSos = settingFlashSos;
        this.settingVibrateDefault = settingVibrateDefault;
        this.settingVibrateStrong = settingVibrateStrong;
        this.settingVibrateHeartbeat = settingVibrateHeartbeat;
        this.settingVibrateTicktock = settingVibrateTicktock;
        this.flashTitle = flashTitle;
        this.flashDefaultLabel = flashDefaultLabel;
        this.flashBlinkLabel = flashBlinkLabel;
        this.flashSosLabel = flashSosLabel;
        this.vibrateTitle = vibrateTitle;
        this.vibrateDefaultLabel = vibrateDefaultLabel;
        this.vibrateStrongLabel = vibrateStrongLabel;
        this.vibrateHeartbeatLabel = vibrateHeartbeatLabel;
        this.vibrateTicktockLabel = vibrateTicktockLabel;
    }
}
