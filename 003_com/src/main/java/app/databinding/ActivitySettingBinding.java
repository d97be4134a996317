package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velrerex.skei.spirit.function.widget.RuleSeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: the sensitivity bar, the flashlight and vibration switches with their mode icons and labels, and the page rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView flashlightTitle;

  @NonNull
  public final TextView flashlightDefaultLabel;

  @NonNull
  public final TextView flashlightDiscoLabel;

  @NonNull
  public final TextView flashlightSosLabel;

  @NonNull
  public final ImageView flashlightModeDefault;

  @NonNull
  public final ImageView flashlightModeDisco;

  @NonNull
  public final ImageView flashlightModeSos;

  @NonNull
  public final ImageView flashlightSwitch;

  @NonNull
  public final TextView vibrationTitle;

  @NonNull
  public final TextView vibrationDefaultLabel;

  @NonNull
  public final TextView vibrationSecondLabel;

  @NonNull
  public final TextView vibrationThirdLabel;

  @NonNull
  public final TextView vibrationFourthLabel;

  @NonNull
  public final ImageView vibrationModeDefault;

  @NonNull
  public final ImageView vibrationModeSecond;

  @NonNull
  public final ImageView vibrationModeThird;

  @NonNull
  public final ImageView vibrationModeFourth;

  @NonNull
  public final ImageView vibrationSwitch;

  @NonNull
  public final RuleSeekBar sensitivitySeekBar;

  @NonNull
  public final RelativeLayout privacyPolicyButton;

  @NonNull
  public final RelativeLayout termsOfServiceButton;

  @NonNull
  public final RelativeLayout thirdPartyListButton;

  @NonNull
  public final RelativeLayout personalInfoListButton;

  @NonNull
  public final RelativeLayout permissionListButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RelativeLayout clearDataButton;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout feedbackButton;

  @NonNull
  public final ImageView debugButton;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flashlightTitle,
      TextView flashlightDefaultLabel,
      TextView flashlightDiscoLabel,
      TextView flashlightSosLabel,
      ImageView flashlightModeDefault,
      ImageView flashlightModeDisco,
      ImageView flashlightModeSos,
      ImageView flashlightSwitch,
      TextView vibrationTitle,
      TextView vibrationDefaultLabel,
      TextView vibrationSecondLabel,
      TextView vibrationThirdLabel,
      TextView vibrationFourthLabel,
      ImageView vibrationModeDefault,
      ImageView vibrationModeSecond,
      ImageView vibrationModeThird,
      ImageView vibrationModeFourth,
      ImageView vibrationSwitch,
      RuleSeekBar sensitivitySeekBar,
      RelativeLayout privacyPolicyButton,
      RelativeLayout termsOfServiceButton,
      RelativeLayout thirdPartyListButton,
      RelativeLayout personalInfoListButton,
      RelativeLayout permissionListButton,
      TextView backButton,
      RelativeLayout clearDataButton,
      TextView versionText,
      RelativeLayout feedbackButton,
      ImageView debugButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightTitle = flashlightTitle;
    this.flashlightDefaultLabel = flashlightDefaultLabel;
    this.flashlightDiscoLabel = flashlightDiscoLabel;
    this.flashlightSosLabel = flashlightSosLabel;
    this.flashlightModeDefault = flashlightModeDefault;
    this.flashlightModeDisco = flashlightModeDisco;
    this.flashlightModeSos = flashlightModeSos;
    this.flashlightSwitch = flashlightSwitch;
    this.vibrationTitle = vibrationTitle;
    this.vibrationDefaultLabel = vibrationDefaultLabel;
    this.vibrationSecondLabel = vibrationSecondLabel;
    this.vibrationThirdLabel = vibrationThirdLabel;
    this.vibrationFourthLabel = vibrationFourthLabel;
    this.vibrationModeDefault = vibrationModeDefault;
    this.vibrationModeSecond = vibrationModeSecond;
    this.vibrationModeThird = vibrationModeThird;
    this.vibrationModeFourth = vibrationModeFourth;
    this.vibrationSwitch = vibrationSwitch;
    this.sensitivitySeekBar = sensitivitySeekBar;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsOfServiceButton = termsOfServiceButton;
    this.thirdPartyListButton = thirdPartyListButton;
    this.personalInfoListButton = personalInfoListButton;
    this.permissionListButton = permissionListButton;
    this.backButton = backButton;
    this.clearDataButton = clearDataButton;
    this.versionText = versionText;
    this.feedbackButton = feedbackButton;
    this.debugButton = debugButton;
  }
}
