/*
 * Holds identifiers for raw resources, numbered one apart from 2114650112 in name order.
 */
package com.velrerex.skei.spirit;

public final class R$raw {
    public static final int close_state = 2114650112;
    public static final int find_phone_gesture = 2114650113;
    public static final int hand_lottie = 2114650114;
    /**
     * The music_ entries run 2114650115 to 2114650123. R$string has names with matching endings,
     * such as car_honk at 2114715663, but those are separate identifiers in another band.
     */
    public static final int music_car_honk = 2114650115;
    public static final int music_cat_meowing = 2114650116;
    public static final int music_dog_barking = 2114650117;
    public static final int music_doorbell = 2114650118;
    public static final int music_hello = 2114650119;
    public static final int music_human_whistle = 2114650120;
    public static final int music_party_horn = 2114650121;
    public static final int music_police_whistle = 2114650122;
    public static final int music_trumpet_cavalry = 2114650123;
    public static final int open_lottie = 2114650124;
    public static final int recall_common = 2114650125;
    public static final int ringtong_detail = 2114650126;
}
