/*
 * Shows one guide page built from a GuideItem passed in the fragment arguments. newInstance stores
 * the item, onCreate reads it back, and onCreateView fills the title, text, background and bottom
 * button from it. The next and skip buttons hand control to the hosting Guide1Activity through
 * goNext and finishGuide(true).
 */
package com.velrerex.skei.spirit.function.guide

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velrerex.skei.spirit.R

class GuideFragment : Fragment() {

    private var item: GuideItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same "item" key that newInstance writes; with no arguments, item stays null
        // and the views keep their layout defaults.
        arguments?.let { item = it.getParcelable("item") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_guide1_layout, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val image = view.findViewById<ImageView>(R.id.iv_background)
        val nextText = view.findViewById<TextView>(R.id.tv_next)
        val skipText = view.findViewById<TextView>(R.id.tv_skip)
        item?.let {
            tvTitle.text = it.title
            tvContent.text = it.subTitle
            image.setBackgroundResource(it.backgroundRes)

            // isNext picks the button style: true gives a transparent background with the step
            // label, and false gives the drawable background with the setup label.
            if (it.isNext) {
                nextText.setBackgroundColor(Color.TRANSPARENT)
                nextText.text = "下一步"
            } else {
                nextText.text = "开始设置"
                nextText.setBackgroundResource(R.drawable.bg_btn_guide)
            }
        }
        nextText.setOnClickListener { onNextClick(it) }
        skipText.setOnClickListener { onSkipClick(it) }
        return view
    }

    /**
     * The host must be Guide1Activity; any other host makes the cast throw ClassCastException, and
     * the same applies to the skip handler.
     */
    private fun onNextClick(v: View) {
        (activity as Guide1Activity).goNext()
    }

    private fun onSkipClick(v: View) {
        (activity as Guide1Activity).finishGuide(true)
    }

    companion object {
        fun newInstance(item: GuideItem): GuideFragment {
            return GuideFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", item)
                }
            }
        }
    }
}
