// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.engine.core.event.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.core.camera.engine.overlay.OverlayStateProvider;

/**
 * Watches the accelerometer: the device counts as moving while the acceleration changes by more
 * than a small threshold between two readings.
 */
public final class MotionListener implements SensorEventListener, OverlayStateProvider {
    private static final float MOVEMENT_THRESHOLD = 1.5f;

    private final float[] last = new float[3];
    private boolean hasReading;
    private volatile boolean moving;

    public MotionListener(Context context) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] values = event.values;
        if (values == null || values.length < 3) {
            return;
        }
        if (hasReading) {
            float dx = values[0] - last[0];
            float dy = values[1] - last[1];
            float dz = values[2] - last[2];
            moving = Math.sqrt(dx * dx + dy * dy + dz * dz) > MOVEMENT_THRESHOLD;
        }
        System.arraycopy(values, 0, last, 0, 3);
        hasReading = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public int currentState() {
        return moving ? STATE_MOVING : STATE_STEADY;
    }
}
