/*
 * Exposes the settings screen's views as final fields, grouped by area. The groups are the
 * navigation and info rows, the flashlight switch with its three modes, the sensitivity bar, and
 * the vibration switch with its four modes. ActivitySettingBindingImpl finds these views and
 * supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velrerex.skei.spirit.function.widget.RuleSeekBar;

/**
 * Holds the views of the settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Field names are not the layout ids. For example, debugButton is filled from tv_aboutus and
   * clearDataButton from rl_cancel_agreement, as set out in ActivitySettingBindingImpl's slot
   * table.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout clearDataButton;

  @NonNull
  public final TextView debugButton;

  @NonNull
  public final RelativeLayout feedbackButton;

  /**
   * Each flashlight mode comes as a label plus an ImageView, and the default, disco and sos pairs
   * match slots 7 to 12 in the subclass.
   */
  @NonNull
  public final TextView flashlightTitle;

  @NonNull
  public final ImageView flashlightSwitch;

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
  public final RelativeLayout permissionListButton;

  @NonNull
  public final RelativeLayout personalInfoListButton;

  @NonNull
  public final RelativeLayout privacyPolicyButton;

  /**
   * This is a RuleSeekBar rather than a plain SeekBar, so the layout's seekBar_sensitivity view
   * must be of that class or the subclass's cast fails.
   */
  @NonNull
  public final RuleSeekBar sensitivitySeekBar;

  @NonNull
  public final RelativeLayout termsOfServiceButton;

  @NonNull
  public final RelativeLayout thirdPartyListButton;

  @NonNull
  public final TextView versionText;

  /**
   * The vibration block mirrors the flashlight block but has four modes, and its ids use shake;
   * for example, tv_shake_time fills vibrationTicktockLabel.
   */
  @NonNull
  public final TextView vibrationTitle;

  @NonNull
  public final ImageView vibrationSwitch;

  @NonNull
  public final TextView vibrationDefaultLabel;

  @NonNull
  public final TextView vibrationStrongLabel;

  @NonNull
  public final TextView vibrationHeartbeatLabel;

  @NonNull
  public final TextView vibrationTicktockLabel;

  @NonNull
  public final ImageView vibrationModeDefault;

  @NonNull
  public final ImageView vibrationModeStrong;

  @NonNull
  public final ImageView vibrationModeHeartbeat;

  @NonNull
  public final ImageView vibrationModeTicktock;

  /**
   * All 29 views arrive by position, in the same order as the fields. Many share the TextView or
   * ImageView type, so a swapped parameter still compiles and binds the wrong view without any
   * error.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RelativeLayout clearDataButton,
      TextView debugButton,
      RelativeLayout feedbackButton,
      TextView flashlightTitle,
      ImageView flashlightSwitch,
      TextView flashlightDefaultLabel,
      TextView flashlightDiscoLabel,
      TextView flashlightSosLabel,
      ImageView flashlightModeDefault,
      ImageView flashlightModeDisco,
      ImageView flashlightModeSos,
      RelativeLayout permissionListButton,
      RelativeLayout personalInfoListButton,
      RelativeLayout privacyPolicyButton,
      RuleSeekBar sensitivitySeekBar,
      RelativeLayout termsOfServiceButton,
      RelativeLayout thirdPartyListButton,
      TextView versionText,
      TextView vibrationTitle,
      ImageView vibrationSwitch,
      TextView vibrationDefaultLabel,
      TextView vibrationStrongLabel,
      TextView vibrationHeartbeatLabel,
      TextView vibrationTicktockLabel,
      ImageView vibrationModeDefault,
      ImageView vibrationModeStrong,
      ImageView vibrationModeHeartbeat,
      ImageView vibrationModeTicktock) {
    // The subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearDataButton = clearDataButton;
    this.debugButton = debugButton;
    this.feedbackButton = feedbackButton;
    this.flashlightTitle = flashlightTitle;
    this.flashlightSwitch = flashlightSwitch;
    this.flashlightDefaultLabel = flashlightDefaultLabel;
    this.flashlightDiscoLabel = flashlightDiscoLabel;
    this.flashlightSosLabel = flashlightSosLabel;
    this.flashlightModeDefault = flashlightModeDefault;
    this.flashlightModeDisco = flashlightModeDisco;
    this.flashlightModeSos = flashlightModeSos;
    this.permissionListButton = permissionListButton;
    this.personalInfoListButton = personalInfoListButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.sensitivitySeekBar = sensitivitySeekBar;
    this.termsOfServiceButton = termsOfServiceButton;
    this.thirdPartyListButton = thirdPartyListButton;
    this.versionText = versionText;
    this.vibrationTitle = vibrationTitle;
    this.vibrationSwitch = vibrationSwitch;
    this.vibrationDefaultLabel = vibrationDefaultLabel;
    this.vibrationStrongLabel = vibrationStrongLabel;
    this.vibrationHeartbeatLabel = vibrationHeartbeatLabel;
    this.vibrationTicktockLabel = vibrationTicktockLabel;
    this.vibrationModeDefault = vibrationModeDefault;
    this.vibrationModeStrong = vibrationModeStrong;
    this.vibrationModeHeartbeat = vibrationModeHeartbeat;
    this.vibrationModeTicktock = vibrationModeTicktock;
  }
}
