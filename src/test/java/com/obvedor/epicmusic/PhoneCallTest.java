/*
 * Checks that phathiengoidien pauses choinhac's player on an incoming call. Setup resets process
 * state, delivers a boot broadcast to phathiengoidien_BR, builds the service from the intent that
 * receiver started and enables choinhac._timer1 as a marker. ring() broadcasts a RINGING phone
 * state and idles the main looper so the broadcast is delivered; playing() forces the player into
 * the started state.
 */
package com.obvedor.epicmusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A phone call pauses the music. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<phathiengoidien> service;

    @Before
    public void startThroughReceiver() {
        main.processBA = null;
        main.processGlobalsRun = false;
        phathiengoidien.processBA = null;
        // The receiver is expected to start the service itself; the test takes that intent rather
        // than building its own.
        new phathiengoidien.phathiengoidien_BR().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        Intent forwarded = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(phathiengoidien.class, forwarded).create().startCommand(0, 1);
        // The timer is enabled up front so each test can tell whether ringing switched it off.
        choinhac._timer1.setEnabled(true);
    }

    private void ring() {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "0912345678"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayer playing() {
        MediaPlayer mp = choinhac._mediaplayer1.getObject();
        // Setting the Robolectric shadow state to STARTED makes isPlaying true without loading any
        // media.
        shadowOf(mp).setState(ShadowMediaPlayer.State.STARTED);
        return mp;
    }

    @Test
    public void ringingPausesThePlayerAndStopsTheTimer() {
        MediaPlayer mp = playing();
        ring();
        assertFalse(mp.isPlaying());
        assertFalse(choinhac._timer1.getEnabled());
    }

    @Test
    public void ringingWhileNothingPlaysChangesNothing() {
        ring();
        assertTrue(choinhac._timer1.getEnabled());
    }

    @Test
    public void destroyedServiceNoLongerPauses() {
        service.destroy();
        // Destroying the service must leave no receiver registered for phone-state broadcasts.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).isEmpty());
        MediaPlayer mp = playing();
        ring();
        assertTrue(mp.isPlaying());
    }
}
