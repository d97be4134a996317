package com.velrerex.skei.spirit.function.main;

import java.util.ArrayList;

/**
 * Registry for {@link MainModel} entries.
 *
 * <p>Keeps item definitions in one place and exposes a shared selected index.
 */
public final class MainItemRegistry {

    /**
     * Shared across the process and never range-checked; any int is stored as given.
     */
    public static int selectedIndex;

    public static final MainItemRegistry INSTANCE = new MainItemRegistry();

    /**
     * Declared before the static block so the list already exists when initItems runs.
     */
    public static final ArrayList<MainModel> items = new ArrayList<>();

    static {
        // Runs once at class load and fills the list with nine entries.
        INSTANCE.initItems();
    }

    /**
     * Registers the default list of function entries.
     */
    public final void initItems() {
        // Each call appends nine more entries with no duplicate check. The order of the adds fixes
        // each entry's index.
        ArrayList<MainModel> items = MainItemRegistry.items;
        items.add(new MainModel(2114388040, 2114715664, 2114650116, 0L, 0L,
                2114388041, 2114388042));

        items.add(new MainModel(2114388048, 2114715666, 2114650117, 0L, 0L,
                2114388049, 2114388050));

        items.add(new MainModel(2114388074, 2114715682,
                2114650120, 0L, 0L, 2114388075, 2114388076));
        items.add(new MainModel(2114388065, 2114715713, 2114650122, 0L, 0L,
                2114388066, 2114388067));

        items.add(new MainModel(2114388033, 2114715667, 2114650118, 0L,
                0L, 2114388034, 2114388035));

        items.add(new MainModel(2114388051, 2114715681, 2114650119,
                0L, 0L, 2114388052, 2114388053));

        items.add(new MainModel(2114388037, 2114715663, 2114650115,
                0L, 0L, 2114388038, 2114388039));

        items.add(new MainModel(2114388043, 2114715711, 2114650121, 0L, 0L,
                2114388044, 2114388045));

        items.add(new MainModel(2114388071, 2114715757, 2114650123,
                0L, 0L, 2114388072, 2114388073));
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
        // Returns the live list, not a copy, so every caller sees any change.
        return items;
    }

    /**
     * Updates the selected index.
     */
    public final void setSelectedIndex(int selectedIndex) {
        MainItemRegistry.selectedIndex = selectedIndex;
    }
}
