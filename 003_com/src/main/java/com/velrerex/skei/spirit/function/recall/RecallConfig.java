/*
 * Groups the style keys for recall screens. The nested UiTemplate, marked Keep so code shrinking
 * keeps it, holds string constants for a charging dialog, an install dialog, four numbered dialogs
 * and one notification style.
 */
package com.velrerex.skei.spirit.function.recall;

import androidx.annotation.Keep;

/**
 * 召回相关配置集中管理（样式等）。
 */
public final class RecallConfig {

    public static final RecallConfig INSTANCE = new RecallConfig();

    /**
     * 方案样式常量。
     */
    @Keep
    public static final class UiTemplate {
        public static final UiTemplate INSTANCE = new UiTemplate();

        /**
         * The private constructor leaves INSTANCE as the only UiTemplate object.
         */
        private UiTemplate() {}

        public static final String STYLE_DIALOG_CHARGE = "dialogCharging";
        public static final String STYLE_DIALOG_INSTALL = "dialogInstall";
        public static final String STYLE_DIALOG_NORMAL_1 = "dialog1";
        public static final String STYLE_DIALOG_NORMAL_2 = "dialog2";
        public static final String STYLE_DIALOG_NORMAL_3 = "dialog3";
        public static final String STYLE_DIALOG_NORMAL_4 = "dialog4";
        public static final String STYLE_NOTIFICATION_1 = "notification_1";
    }
}
