/*
 * Holds a process-wide list of nine sound entries and a shared selected index, both in static
 * fields. The static block fills the list once when the class loads. getItems and getSelectedIndex
 * read the shared state, and setSelectedIndex writes it, with no bounds check against the list.
 */
package com.velrerex.skei.spirit.function.main;

import com.velrerex.skei.spirit.R;

import java.util.ArrayList;

/**
 * Registry for {@link MainModel} entries.
 *
 * <p>Keeps item definitions in one place and exposes a shared selected index.
 */
public final class MainItemRegistry {

    /**
     * Defaults to 0, the first entry, until setSelectedIndex is called.
     */
    public static int selectedIndex;

    public static final MainItemRegistry INSTANCE = new MainItemRegistry();

    /**
     * getItems returns this list itself, so any change a caller makes shows up for every reader.
     */
    public static final ArrayList<MainModel> items = new ArrayList<>();

    static {
        // Static initializers run in source order, so this block runs after items is assigned;
        // moving it above that field would make initItems add to a null list.
        INSTANCE.initItems();
    }

    /**
     * Registers the default list of function entries.
     */
    public final void initItems() {
        // Calling initItems again would append a second copy of all nine entries.
        ArrayList<MainModel> items = MainItemRegistry.items;
        // Each entry passes an icon, a name string, a raw audio resource, two zero longs, and
        // circle and selected icon variants. List position is the index that selectedIndex refers
        // to, so the cat entry is 0 and the trumpet entry is 8.
        items.add(new MainModel(R.drawable.icon_cat, R.string.cat_meow, R.raw.music_cat_meowing, 0L, 0L,
                R.drawable.icon_cat_circle, R.drawable.icon_cat_selected));

        items.add(new MainModel(R.drawable.icon_dog, R.string.dog_barking, R.raw.music_dog_barking, 0L, 0L,
                R.drawable.icon_dog_circle, R.drawable.icon_dog_selected));

        items.add(new MainModel(R.drawable.icon_whistle, R.string.human_whistle,
                R.raw.music_human_whistle, 0L, 0L, R.drawable.icon_whistle_circle, R.drawable.icon_whistle_selected));
        items.add(new MainModel(R.drawable.icon_siren, R.string.police_whistle, R.raw.music_police_whistle, 0L, 0L,
                R.drawable.icon_siren_circle, R.drawable.icon_siren_selected));

        items.add(new MainModel(R.drawable.icon_bell, R.string.doorbell, R.raw.music_doorbell, 0L,
                0L, R.drawable.icon_bell_circle, R.drawable.icon_bell_selected));

        items.add(new MainModel(R.drawable.icon_hello, R.string.hello, R.raw.music_hello,
                0L, 0L, R.drawable.icon_hello_circle, R.drawable.icon_hello_selected));

        items.add(new MainModel(R.drawable.icon_carhorn, R.string.car_honk, R.raw.music_car_honk,
                0L, 0L, R.drawable.icon_carhorn_circle, R.drawable.icon_carhorn_selected));

        items.add(new MainModel(R.drawable.icon_celebrate, R.string.party_horn, R.raw.music_party_horn, 0L, 0L,
                R.drawable.icon_celebrate_circle, R.drawable.icon_celebrate_selected));

        items.add(new MainModel(R.drawable.icon_trumpet, R.string.trumpet_cavalry, R.raw.music_trumpet_cavalry,
                0L, 0L, R.drawable.icon_trumpet_circle, R.drawable.icon_trumpet_selected));
    }

    /**
     * Returns the currently selected index.
     */
    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the shared item list.
     */
    public final ArrayList<MainModel> getItems() {
        return items;
    }

    /**
     * Updates the selected index.
     */
    public final void setSelectedIndex(int selectedIndex) {
        // Qualified with the class name because the parameter has the same name as the static
        // field.
        MainItemRegistry.selectedIndex = selectedIndex;
    }
}
