package com.alletro.core.events.listener

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.alletro.core.events.Actions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LightSensorListenerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
    private val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    /** Feeds readings and returns the broadcasts sent as "bright/dark" pairs, "-" for a reading that sends none. */
    private fun feed(listener: LightSensorListener, vararg readings: Pair<Sensor, Float>): List<String> {
        val seen = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                seen += "${i.getBooleanExtra("bright", false)}/${i.getBooleanExtra("dark", false)}"
            }
        }
        val lbm = LocalBroadcastManager.getInstance(context)
        lbm.registerReceiver(receiver, IntentFilter(Actions.LIGHT_UPDATE_ACTION))
        val out = readings.map { (sensor, value) ->
            val before = seen.size
            val values = if (sensor === light) floatArrayOf(value) else floatArrayOf(value, 0f, 0f)
            listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.size == before) "-" else seen.drop(before).joinToString(",")
        }
        lbm.unregisterReceiver(receiver)
        return out
    }

    @Test
    fun onlyAChangeOfClassificationBroadcastsAndOtherSensorsReuseTheLastLux() {
        val listener = LightSensorListener(context)
        val sent = feed(
            listener,
            light to 15f,      // at the dark limit
            light to 3f,       // still dark: nothing
            light to 15.5f,    // just above: neither
            light to 7999f,    // still neither: nothing
            light to 8000f,    // at the bright limit
            accel to 0f,       // other sensor keeps 8000 lux: nothing
            light to 9000f,    // still bright: nothing
            light to 10f,      // straight to dark
            accel to 9000f,    // other sensor keeps 10 lux: nothing
        )
        assertEquals(
            listOf("false/true", "-", "false/false", "-", "true/false", "-", "-", "false/true", "-"),
            sent,
        )
        assertEquals(true, listener.isDark)

        // A fresh listener's first non-light reading uses the starting 0 lux, which is dark.
        assertEquals(listOf("false/true"), feed(LightSensorListener(context), accel to 20000f))
    }
}
