/*
 * Names extension keys as strings and records, for most of them, the Java type a value under that
 * key is expected to have. It also declares the small callback, provider and theme types those
 * entries use.
 */
package com.zenralix.uniads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The key fields are not final, and reassigning one after the class loads leaves the map entries
 * under the old string.
 */
public class UniAdsExtensions {
    public static String rewardVerify = "reward_verify";
    public static String dislikeDialog = "dislike_dialog";
    public static String scrollableViewListener = "scrollable_view_listener";
    public static String contentTheme = "content_theme";
    public static String wrapperAds = "wrapper_ads";
    public static String contentVideoCallback = "content_video_callback";

    /**
     * Filled once in the static block; rewardVerify and dislikeDialog have no entry, so looking
     * either of them up returns null.
     */
    public static final Map<String, Class<?>> extensionTypes = new HashMap<>();

    static {
        extensionTypes.put(scrollableViewListener, ScrollableViewListener.class);
        extensionTypes.put(contentTheme, ContentThemeType.class);
        extensionTypes.put(wrapperAds, Boolean.class);
        extensionTypes.put(contentVideoCallback, ContentVideoCallback.class);
    }

    public interface ContentVideoCallback {}

    public interface ActivityProvider{
        Activity getActivity();
    }

    public interface ScrollableViewListener {
    }

    public enum ContentThemeType{
        LIGHT, DARK
    }
}
