/*
 * Shows an expanded weather card: the init block fetches the report off the main thread, then
 * fills the header, temperature, description, icons and three suggestion slots on the main thread.
 * onFinishInflate sets the app mark, name and logo, and each attach to a window reports a show
 * event. weatherCode carries the latest condition code to the icon and background lookups.
 */
package com.evvavex.wifi.dialog.weather

import analytics.EventReporter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.AppInfo
import com.evvavex.wifi.dialog.R
import databinding.FloatingWeatherExpansionBinding
import extensions.invisible
import extensions.isDetached
import extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CurrentWeather
import model.WeatherHeader
import model.WeatherReport
import model.WeatherSuggestion
import prefs.PreferenceStore

class FloatingWeatherExpansionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child before the
     * init block starts loading.
     */
    private var binding: FloatingWeatherExpansionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_floating_weather_expansion_layout, this, true
    )

    var weatherJob: Job? = null

    /**
     * Each section is applied only when its part of the report is non-null, so a missing header or
     * current block leaves the earlier text and images in place.
     */
    @SuppressLint("SetTextI18n")
    private fun updateWeather(newWeather: WeatherReport) {
        val header: WeatherHeader? = newWeather.header
        val currentWeather: CurrentWeather? = newWeather.current
        val wind = newWeather.wind
        val suggestions: Array<WeatherSuggestion>? = newWeather.suggestions
        header?.let {
            binding.tvHeader.text = it.text
        }
        currentWeather?.let {
            // toInt truncates toward zero: 23.7 shows as "23°" and -3.7 as "-3°".
            val temp = "${it.temperature.toInt()}°"
            val description = it.description
            weatherCode = it.code

            binding.tvTemperature.text = temp
            binding.tvDescription.text = "$description   ${wind.speed}"
            binding.ivBackground.setImageResource(WeatherIconMapper.getBackgroundRes(weatherCode))
            binding.ivWeather.setImageResource(WeatherIconMapper.getWeatherIconRes(weatherCode))
        }

        // With four suggestions, index 3 also lands in the second slot and replaces what index 1
        // wrote there.
        suggestions?.forEachIndexed { index, weatherSuggestion ->
            // Every index other than 0 and 2 is written to the second slot.
            when (index) {
                0 -> binding.tvSuggestionFirst.text = "${weatherSuggestion.title}\n${weatherSuggestion.text}"
                2 -> binding.tvSuggestionThird.text = "${weatherSuggestion.title}\n${weatherSuggestion.text}"
                else -> binding.tvSuggestionSecond.text = "${weatherSuggestion.title}\n${weatherSuggestion.text}"
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so removing and re-adding the view reports the event again.
        EventReporter.getInstance(AppInfo.getContext()).onEvent("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The mark is hidden when the preference is unset, because the default is false.
        if (PreferenceStore.getInstance(context).getPreferences()
                .getBoolean("non_lockscreen_logo_show", false)
        ) {
            binding.tvAppMark.visible()
        } else {
            binding.tvAppMark.invisible()
        }
        binding.tvAppName.text = AppInfo.getAppName()
        binding.ivAppLogo.setImageResource(AppInfo.getLogoRes())
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        // The fetch runs on GlobalScope's default dispatcher, and the work moves to the main
        // thread because views may only be touched there. A null report leaves the views
        // unchanged.
        weatherJob = GlobalScope.launch {
            val weatherData = WeatherRepository.getWeather()
            withContext(Dispatchers.Main) {
                if (isDetached()) return@withContext
                weatherData?.let { updateWeather(it) }
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this "00" is set before the init block
     * below launches the fetch.
     */
    private var weatherCode = "00"

    init {
        loadWeatherData()
    }
}
