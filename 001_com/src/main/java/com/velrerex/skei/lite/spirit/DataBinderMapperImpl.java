/*
 * Maps inflated layout views to their binding classes for the data binding library. layoutIds
 * turns a layout resource id into a local index from 1 to 17, and getDataBinder switches on that
 * index, building the binding only when the root view's tag names the same layout. LayoutTagLookup
 * runs the other way, from tag string back to layout id. BrIdLookup holds the one binding-variable
 * name known here, and collectDependencies reports no further mappers, so lookups end in this
 * class.
 */
package com.velrerex.skei.lite.spirit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActivityChooseGuideBindingImpl;
import app.binding.ActivityChooseRingtoneBindingImpl;
import app.binding.ActivityGuide1Binding;
import app.binding.ActivityGuidePermissionBinding;
import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityPrivatePolicyBindingImpl;
import app.binding.ActivityRingtonesDetailBindingImpl;
import app.binding.ActivitySettingBindingImpl;
import app.binding.ActivitySplashBindingImpl;
import app.binding.CDialogBaseBindingImpl;
import app.binding.ChooseAdapterBindingImpl;
import app.binding.DialogBackgroundPermissionBindingImpl;
import app.binding.DialogClearDataBindingImpl;
import app.binding.DialogExitRingtoneBindingImpl;
import app.binding.DialogFindPhoneBindingImpl;
import app.binding.DialogReceiveBenefitsBinding;
import app.binding.ItemSoundLayoutBindingImpl;

/**
 * Every layout appears three times: as a key in layoutIds, as a case with its tag string in
 * getDataBinder, and in LayoutTagLookup. Adding or removing a layout means changing all three
 * together, or the tag checks and getLayoutId will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as an unknown layout.
    layoutIds.put(R.layout.activity_choose_guide, 1);
    layoutIds.put(R.layout.activity_choose_ringtone, 2);
    layoutIds.put(R.layout.activity_guide1, 3);
    // Index 4 is keyed by a literal rather than an R.layout field; LayoutTagLookup maps the
    // activity_guide_permission tag to the same literal, so both tables point at one layout.
    layoutIds.put(2080899076, 4);
    layoutIds.put(R.layout.activity_main, 5);
    layoutIds.put(R.layout.activity_private_policy, 6);
    layoutIds.put(R.layout.activity_ringtones_detail, 7);
    layoutIds.put(R.layout.activity_setting, 8);
    layoutIds.put(R.layout.activity_splash, 9);
    layoutIds.put(R.layout.c_dialog_base, 10);
    layoutIds.put(R.layout.choose_adapter, 11);
    layoutIds.put(R.layout.dialog_background_permission, 12);
    layoutIds.put(R.layout.dialog_clear_data, 13);
    layoutIds.put(R.layout.dialog_exit_ringtone, 14);
    layoutIds.put(R.layout.dialog_find_phone, 15);
    // Index 16 uses a literal too, matched by the dialog_receive_benefits entry in
    // LayoutTagLookup.
    layoutIds.put(2080899091, 16);
    layoutIds.put(R.layout.item_sound_layout, 17);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout not in layoutIds,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
                                               int layoutId) {
    // For example, R.layout.activity_main gives 5, which builds ActivityMainBindingImpl once the tag
    // matches.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout outside the table yields 0 here and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root is rejected before the switch, so a missing tag reports a different error
      // from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each check and error message names the layout; the binding class takes its name from it.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_choose_guide_0".equals(tag)) {
            return new ActivityChooseGuideBindingImpl(mBindingComponent, view);
          }
          // Tags end in _0, so a view carrying, say, layout/activity_choose_guide_1 fails the
          // equals check and lands here.
          throw new IllegalArgumentException("The tag for activity_choose_guide is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_choose_ringtone_0".equals(tag)) {
            return new ActivityChooseRingtoneBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_ringtone is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_guide1_0".equals(tag)) {
            return new ActivityGuide1Binding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide1 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_guide_permission_0".equals(tag)) {
            return new ActivityGuidePermissionBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_permission is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_private_policy_0".equals(tag)) {
            return new ActivityPrivatePolicyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_policy is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_ringtones_detail_0".equals(tag)) {
            return new ActivityRingtonesDetailBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtones_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/c_dialog_base_0".equals(tag)) {
            return new CDialogBaseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for c_dialog_base is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/choose_adapter_0".equals(tag)) {
            return new ChooseAdapterBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_adapter is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_background_permission_0".equals(tag)) {
            return new DialogBackgroundPermissionBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_background_permission is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_clear_data_0".equals(tag)) {
            return new DialogClearDataBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_data is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_exit_ringtone_0".equals(tag)) {
            return new DialogExitRingtoneBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_ringtone is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_find_phone_0".equals(tag)) {
            return new DialogFindPhoneBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_phone is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_receive_benefits_0".equals(tag)) {
            return new DialogReceiveBenefitsBinding(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_benefits is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_sound_layout_0".equals(tag)) {
            return new ItemSoundLayoutBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIds, since every index from 1 to 17 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; no index here has a multi-root case, so every
   * path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; for a known layout, a tagless first view still
      // throws, matching the single-view rule.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag such as layout/activity_main_0 into R.layout.activity_main, and returns 0 for a
   * null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The Integer is checked for null before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives _all, and any other id gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * An empty list means no other mapper is consulted after this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds binding-variable names indexed by id; the initial capacity of 1 matches its single
   * entry.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIds by way of tags: it maps each of the 17 tag strings to a layout id, and
   * its keys must match the strings tested in getDataBinder.
   */
  public static class LayoutTagLookup {
    /**
     * Capacity 17 rounds up to a table of 32 with a resize threshold of 24, so the 17 entries fit
     * without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      tagToLayoutId.put("layout/activity_choose_guide_0", R.layout.activity_choose_guide);
      tagToLayoutId.put("layout/activity_choose_ringtone_0", R.layout.activity_choose_ringtone);
      tagToLayoutId.put("layout/activity_guide1_0", R.layout.activity_guide1);
      // Same literal as the index 4 key in layoutIds.
      tagToLayoutId.put("layout/activity_guide_permission_0", 2080899076);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_private_policy_0", R.layout.activity_private_policy);
      tagToLayoutId.put("layout/activity_ringtones_detail_0", R.layout.activity_ringtones_detail);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/c_dialog_base_0", R.layout.c_dialog_base);
      tagToLayoutId.put("layout/choose_adapter_0", R.layout.choose_adapter);
      tagToLayoutId.put("layout/dialog_background_permission_0", R.layout.dialog_background_permission);
      tagToLayoutId.put("layout/dialog_clear_data_0", R.layout.dialog_clear_data);
      tagToLayoutId.put("layout/dialog_exit_ringtone_0", R.layout.dialog_exit_ringtone);
      tagToLayoutId.put("layout/dialog_find_phone_0", R.layout.dialog_find_phone);
      // Same literal as the index 16 key in layoutIds.
      tagToLayoutId.put("layout/dialog_receive_benefits_0", 2080899091);
      tagToLayoutId.put("layout/item_sound_layout_0", R.layout.item_sound_layout);
    }
  }
}
