/*
 * Stores in preferences whether the audio permission flag has been set. It reads false until set,
 * and this class only ever writes true.
 */
package com.velrerex.skei.spirit.utils;

/**
 * 录音权限请求标记的本地存储。
 */
public final class AudioPermissionPrefs {

    public static final AudioPermissionPrefs INSTANCE = new AudioPermissionPrefs();

    public static final String KEY_REQUIRE_AUDIO_PERMISSION = "key_is_req_audio_permission";

    public final boolean isAudioPermissionRequired() {
        return PrefsUtils.INSTANCE.getBoolean(KEY_REQUIRE_AUDIO_PERMISSION, false);
    }

    public final void setAudioPermissionRequired() {
        PrefsUtils.INSTANCE.putBoolean(KEY_REQUIRE_AUDIO_PERMISSION, true);
    }
}
