/*
 * Shows a collapsed weather strip. The init block fetches the report off the main thread, then
 * sets only the temperature, background and pack-up icon from the current block on the main
 * thread. setContentViewVisible lets the owner show or hide the content layout.
 */
package com.evvavex.wifi.dialog.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.evvavex.wifi.dialog.R
import databinding.FloatingWeatherPackUpBinding
import extensions.gone
import extensions.isDetached
import extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CurrentWeather
import model.WeatherReport

class FloatingWeatherPackUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: FloatingWeatherPackUpBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_floating_weather_pack_up_layout, this, true
    )

    var weatherJob: Job? = null

    /**
     * A report without a current block changes nothing. Otherwise the temperature is truncated, so
     * 18.9 shows as "18°".
     */
    @SuppressLint("SetTextI18n")
    private fun updateWeather(newWeather: WeatherReport) {
        val currentWeather: CurrentWeather? = newWeather.current
        currentWeather?.let {
            val temp = "${it.temperature.toInt()}°"
            weatherCode = it.code

            binding.tvTemperature.text = temp
            binding.ivBackground.setImageResource(WeatherIconMapper.getBackgroundRes(weatherCode))
            binding.ivWeather.setImageResource(WeatherIconMapper.getPackUpIconRes(weatherCode))
        }
    }

    /**
     * Only toggles packUpContentLayout. The fetch and the updates run whether it is shown or not.
     */
    fun setContentViewVisible(show: Boolean) {
        if (show) binding.packUpContentLayout.visible() else binding.packUpContentLayout.gone()
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        // Same flow as the expanded view: fetch on GlobalScope, apply on Dispatchers.Main, and
        // skip the update when isDetached() reports true or the report is null.
        weatherJob = GlobalScope.launch {
            val weatherData = WeatherRepository.getWeather()
            withContext(Dispatchers.Main) {
                if (isDetached()) return@withContext
                weatherData?.let { updateWeather(it) }
            }
        }
    }

    /**
     * Set before init launches the fetch, since initializers run in declaration order.
     */
    private var weatherCode = "00"

    init {
        loadWeatherData()
    }
}
