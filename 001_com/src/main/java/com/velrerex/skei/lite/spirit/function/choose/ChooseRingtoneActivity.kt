/*
 * Shows the sound models from MainModelManager in a three-column grid, marks the saved one, and
 * lets the user tap to preview and pick another. buildItems fills the items field and hands that
 * same list to the adapter, so editing items and then calling notifyDataSetChanged redraws the
 * grid. A tap records selectedIndex, leaves only that item checked and playing, resets detection
 * and plays the sound. Continue saves the choice, opens the detector, refreshes the resident
 * notification and moves to ChooseGuideActivity with the same source. Return and back go to
 * MainActivity.
 */
package com.velrerex.skei.lite.spirit.function.choose

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.EventTracker
import app.binding.ActivityChooseRingtoneBinding
import app.notification.ResidentNotifier
import com.velrerex.skei.lite.spirit.function.detail.RingtonesConfig
import com.velrerex.skei.lite.spirit.function.detector.DetectorFeatureManager
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.velrerex.skei.lite.spirit.function.main.MainModelManager
import com.velrerex.skei.lite.spirit.utils.PlayerManager

class ChooseRingtoneActivity : FragmentActivity() {

    private lateinit var binding: ActivityChooseRingtoneBinding
    private lateinit var adapter: RingtoneChoiceAdapter
    /**
     * Shared with the adapter and filled once by buildItems.
     */
    private val items: MutableList<RingtoneItem> = mutableListOf()
    /**
     * Stays -1 if the saved index is outside the list.
     */
    private var selectedIndex: Int = -1

    private fun getSource(): String {
        return if (intent.hasExtra("source")) {
            intent.getStringExtra("source").toString()
        } else {
            ""
        }
    }

    private fun initView() {
        adapter = RingtoneChoiceAdapter(this, buildItems())
        adapter.setOnItemClickListener(object : RingtoneChoiceAdapter.OnItemClickListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemClick(position: Int) {
                // position indexes items directly, so the adapter must show the same list in the
                // same order.
                val item = items[position]
                selectedIndex = position
                // Clearing every item first keeps at most one item checked and playing. showFlag
                // is left as buildItems set it.
                clearSelections()
                item.isChecked = true
                item.isPlaying = true
                adapter.notifyDataSetChanged()
                EventTracker.trackEventProperty(
                    "event_sound_list_select",
                    "sound",
                    resources.getString(item.mainModel.titleRes)
                )
                DetectorFeatureManager.instance.resetDetection()
                // The trailing lambda is empty, so nothing runs when PlayerManager invokes it.
                PlayerManager.instance.playRawWithoutVolume(this@ChooseRingtoneActivity, item.mainModel.rawRes) {
                }
            }
        })

        binding.list.adapter = adapter
        binding.list.layoutManager = GridLayoutManager(this, 3)
        // Three columns, zero top spacing, and 10 dp turned into pixels by dpToPx.
        binding.list.addItemDecoration(GridSpacingDecoration(3, topSpacing = 0f, dpToPx(10f)))
        binding.nextButton.setOnClickListener { onContinueClick(this, it) }
        binding.backButton.setOnClickListener { onReturnClick(this, it) }
    }

    override fun onBackPressed() {
        // MainActivity is started before super finishes this screen, so back lands on the main
        // screen rather than the previous page.
        MainActivity.start(this)
        super.onBackPressed()
        EventTracker.trackEvent("event_sound_list_return")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseRingtoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        EventTracker.trackEventProperty("event_func_test_page_show", "source", getSource())
    }

    private fun clearSelections() {
        for (item in items) {
            item.isPlaying = false
            item.isChecked = false
        }
    }

    private fun buildItems(): List<RingtoneItem> {
        // If the saved index matches no position, every item is created unchecked with showFlag
        // true.
        val selected = RingtonesConfig.getMainModelIndex()
        var index = 0
        for (model in MainModelManager.datas) {
            if (index == selected) {
                selectedIndex = selected
                // The saved item starts checked and playing with showFlag false, and every other
                // item is the reverse. For example, saved index 2 in a list of 5 gives one checked
                // item, at position 2.
                items.add(RingtoneItem(model, checked = true, playing = true, showFlag = false))
            } else {
                items.add(RingtoneItem(model, checked = false, playing = false, showFlag = true))
            }
            index++
        }
        // Returns the field itself, which lets the click handler change what the adapter shows.
        return items
    }

    companion object {
        fun start(context: Context, source: String) {
            val intent = Intent(context, ChooseRingtoneActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

        private fun onContinueClick(activity: ChooseRingtoneActivity, view: View) {
            // Save first so the notification rebuilt below shows the new choice; -1 (nothing
            // chosen) keeps the saved sound.
            if (activity.selectedIndex != -1) {
                RingtonesConfig.saveMainModelIndex(activity.selectedIndex)
            }
            // The detector is opened even when no new sound was picked.
            DetectorFeatureManager.instance.open()
            ResidentNotifier.refreshNotification(activity)
            EventTracker.trackEvent("event_sound_list_continue")
            // This page's source is passed on so the guide page reports the same origin.
            ChooseGuideActivity.start(
                activity,
                source = activity.getSource()
            )
            activity.finish()
        }

        private fun onReturnClick(activity: ChooseRingtoneActivity, view: View) {
            EventTracker.trackEvent("event_sound_list_return")
            MainActivity.start(activity)
            activity.finish()
        }
    }


    /**
     * Uses the system display density and adds 0.5 but keeps the result a Float. For example, 10
     * dp at density 2.0 gives 20.5.
     */
    private fun dpToPx(dp: Float): Float {
        return (dp * Resources.getSystem().displayMetrics.density) + 0.5f
    }


}
