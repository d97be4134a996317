/*
 * Confirmation dialog with cancel and confirm buttons, which also loads a native ad into its own
 * layout. Because BaseDialog builds the content in its constructor, the views, the test event and
 * the ad load all start when the dialog is created, before show(). Each button tap logs a click
 * event, notifies the ExitListener and then dismisses.
 */
package com.velrerex.skei.spirit.dialog

import adloader.AdResult
import app.analytics.EventTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velrerex.skei.spirit.ads.AdCallbacks
import com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader
import com.zenralix.uniads.AdsSupplier
import app.databinding.FrameTripleTextBinding

open class ExitRingtoneDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: FrameTripleTextBinding
    private var listener: ExitListener? = null

    init {
        // This runs after BaseDialog's constructor, so the container already holds the content
        // view when its background is cleared.
        baseBinding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        // parent is always the base container here; binding is assigned during the superclass
        // constructor, which a lateinit field without an initializer allows.
        binding = FrameTripleTextBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        
        // Init Logic
        initViews(parent.context)
        
        // Logged when the dialog is created, not when it is shown.
        EventTracker.logEvent("event_func_test_interrupt_show")
        
        return binding.root
    }

    open fun initViews(context: Context) {
        binding.cancelButton.setOnClickListener {
            // Cancel notifies the listener before logging, while confirm logs before notifying;
            // both dismiss last.
            listener?.cancel()
            EventTracker.logEventWithParam("event_func_test_interrupt_click", "click_type", "cancel")
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            EventTracker.logEventWithParam("event_func_test_interrupt_click", "click_type", "confirm")
            listener?.onConfirm()
            dismiss()
        }

        // Load Native Ad
        loadNativeAd(context)
    }

    fun loadNativeAd(context: Context?) {
        // Adds the ad view only when the supplier, the ad and its view are all non-null.
        val success = { ads: AdsSupplier<AdResult>? ->
            if (ads?.get() != null && ads.get().getView() != null) {
                binding.adLayout.addView(ads.get().getView())
            }
        }

        val remove = { binding.adLayout.removeAllViews() }
        
        // The three callbacks other than success all clear adLayout, so a failed or finished ad
        // leaves the slot empty.
        val delegate = AdCallbacks(
            success,
            { remove() },
            { remove() },
            { remove() }
        )
        
        // The cast throws ClassCastException unless the dialog was built with a FragmentActivity
        // context.
        val activity = context as androidx.fragment.app.FragmentActivity 
        
        val loader = com.velrerex.skei.spirit.ads.AdNativeLifecycleLoader(
            "func_test_return_native_express",
            activity,
            delegate
        )
        // The loader is registered as a lifecycle observer before loading starts, so it follows
        // the activity's lifecycle from the first load.
        activity.lifecycle.addObserver(loader)
        loader.startLoad()
    }

    fun setListener(listener: ExitListener) {
        this.listener = listener
    }

    interface ExitListener {
        fun cancel()

        fun onConfirm()
    }
}
