/*
 * Holds identifiers for string resources, numbered one apart from 2114715648 in the character
 * order of their names. Each field holds only the identifier; the text is fetched through it at
 * run time. As compile-time constants, the values are copied into any class that reads them.
 * Reordering or inserting names therefore changes the numbers that those classes hold until they
 * are recompiled.
 */
package com.velrerex.skei.spirit;

public final class R$string {
    /**
     * CLEAN_APP_CHANNEL takes the base value because upper-case letters (here 'C', 67) sort before
     * every lower-case letter.
     */
    public static final int CLEAN_APP_CHANNEL = 2114715648;
    public static final int abnormal_reminder_text = 2114715649;
    public static final int account_type = 2114715650;
    /**
     * account_type2 (2114715651) directly follows account_type (2114715650), because a name sorts
     * right after its own prefix.
     */
    public static final int account_type2 = 2114715651;
    public static final int allow = 2114715652;
    public static final int allow_access = 2114715653;
    public static final int app_name = 2114715654;
    public static final int app_permission = 2114715655;
    public static final int app_store_lead_des = 2114715656;
    public static final int app_store_lead_input_hint = 2114715657;
    public static final int app_store_lead_submit = 2114715658;
    public static final int app_store_lead_title = 2114715659;
    public static final int application_id = 2114715660;
    public static final int apply = 2114715661;
    public static final int break_time = 2114715662;
    public static final int car_honk = 2114715663;
    public static final int cat_meow = 2114715664;
    public static final int continue_str = 2114715665;
    public static final int dog_barking = 2114715666;
    public static final int doorbell = 2114715667;
    /**
     * The three draw_overplay_ entries take consecutive values, 2114715668 to 2114715670. The
     * confirm suffix sorts before des, and des before title.
     */
    public static final int draw_overplay_confirm = 2114715668;
    public static final int draw_overplay_des = 2114715669;
    public static final int draw_overplay_title = 2114715670;
    public static final int duration = 2114715671;
    public static final int first_fragment_label = 2114715672;
    /**
     * Within each guide pair, _content sorts before _title. guide_1_content is 2114715673 and
     * guide_1_title is 2114715674.
     */
    public static final int guide_1_content = 2114715673;
    public static final int guide_1_title = 2114715674;
    public static final int guide_2_content = 2114715675;
    public static final int guide_2_title = 2114715676;
    public static final int guide_3_content = 2114715677;
    public static final int guide_3_title = 2114715678;
    public static final int guide_permission = 2114715679;
    public static final int has_active = 2114715680;
    public static final int hello = 2114715681;
    public static final int human_whistle = 2114715682;
    public static final int language_arabic = 2114715683;
    public static final int language_bengali = 2114715684;
    public static final int language_english = 2114715685;
    public static final int language_french = 2114715686;
    public static final int language_german = 2114715687;
    public static final int language_hindi = 2114715688;
    public static final int language_indonesia = 2114715689;
    public static final int language_italian = 2114715690;
    public static final int language_japanese = 2114715691;
    public static final int language_korean = 2114715692;
    public static final int language_portuguese = 2114715693;
    public static final int language_russian = 2114715694;
    /**
     * language_setting_title (2114715695) sits between language_russian and language_spanish,
     * because "se" precedes "sp".
     */
    public static final int language_setting_title = 2114715695;
    public static final int language_spanish = 2114715696;
    public static final int loop = 2114715697;
    public static final int monitor_family_phone_text = 2114715698;
    public static final int net_boost = 2114715699;
    public static final int net_check = 2114715700;
    public static final int net_speed = 2114715701;
    public static final int new_ringtone_text = 2114715702;
    public static final int next = 2114715703;
    public static final int no_active = 2114715704;
    public static final int notification_guide_des = 2114715705;
    public static final int notification_guide_title = 2114715706;
    public static final int notification_has_open = 2114715707;
    public static final int notification_sound_ing = 2114715708;
    public static final int notification_un_open = 2114715709;
    public static final int open_reminder_text = 2114715710;
    public static final int party_horn = 2114715711;
    public static final int personal_phone_info = 2114715712;
    public static final int police_whistle = 2114715713;
    public static final int post_notification_confirm = 2114715714;
    public static final int post_notification_lead_des = 2114715715;
    public static final int post_notification_lead_title = 2114715716;
    public static final int previous = 2114715717;
    public static final int privacy_policy = 2114715718;
    public static final int private_content = 2114715719;
    public static final int private_content_bottom = 2114715720;
    /**
     * The quit_ entries take 2114715721 to 2114715723 in the order cancel, confirm, title.
     */
    public static final int quit_cancel = 2114715721;
    public static final int quit_confirm = 2114715722;
    public static final int quit_title = 2114715723;
    public static final int second_fragment_label = 2114715724;
    public static final int service_agreement = 2114715725;
    public static final int setting_about_privacy_policy = 2114715726;
    public static final int setting_about_terms_of_service = 2114715727;
    public static final int setting_about_us = 2114715728;
    /**
     * The setting_card_ entries run from 2114715729 to 2114715734, after the three setting_about_
     * entries and before setting_extension_des.
     */
    public static final int setting_card_abouts = 2114715729;
    public static final int setting_card_extension = 2114715730;
    public static final int setting_card_flashlight = 2114715731;
    public static final int setting_card_language = 2114715732;
    public static final int setting_card_sensitivity = 2114715733;
    public static final int setting_card_vibration = 2114715734;
    public static final int setting_extension_des = 2114715735;
    public static final int setting_language_def = 2114715736;
    public static final int setting_permission_des = 2114715737;
    public static final int setting_permission_title = 2114715738;
    public static final int skip = 2114715739;
    public static final int sound = 2114715740;
    public static final int splash_title = 2114715741;
    /**
     * The sq_ entries span 2114715742 to 2114715748 and sort by the word after the prefix.
     */
    public static final int sq_anti_virus = 2114715742;
    public static final int sq_battery_optimization = 2114715743;
    public static final int sq_garbage_clean = 2114715744;
    public static final int sq_hardware_check = 2114715745;
    public static final int sq_one_key_accelerate_title = 2114715746;
    public static final int sq_phone_manager = 2114715747;
    public static final int sq_wechat_clean_title = 2114715748;
    /**
     * sync_content_authority is a string identifier at 2114715749. R$bool.sync_content_enable is a
     * boolean identifier at 2114191360 in another table.
     */
    public static final int sync_content_authority = 2114715749;
    public static final int system_cache = 2114715750;
    public static final int tap_to_active = 2114715751;
    public static final int terms_of_service = 2114715752;
    public static final int third_party_service = 2114715753;
    public static final int title_setting = 2114715754;
    public static final int title_tutorial = 2114715755;
    public static final int toast_rating_not_full = 2114715756;
    public static final int trumpet_cavalry = 2114715757;
    public static final int try_now = 2114715758;
    public static final int tutorial = 2114715759;
    public static final int un_active = 2114715760;
    public static final int user_private_policy = 2114715761;
    public static final int vibration_flash_adjustment_text = 2114715762;
    public static final int volume = 2114715763;
    /**
     * volume_adjustment_text is the last entry, at 2114715764. The entry just before it, volume,
     * is 2114715763.
     */
    public static final int volume_adjustment_text = 2114715764;
}
