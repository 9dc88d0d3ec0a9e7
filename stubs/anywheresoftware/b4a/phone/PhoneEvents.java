// Stand-in for Basic4android's runtime: raises <prefix>_PhoneStateChanged on phone-state broadcasts.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    private BroadcastReceiver receiver;
    public void InitializeWithPhoneState(BA ba, String eventName, Phone.PhoneId phoneId) {
        String ev = eventName.toLowerCase() + "_phonestatechanged";
        BA.applicationContext.registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                IntentWrapper iw = new IntentWrapper();
                iw.setObject(intent);
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                ba.raiseEvent(this, ev, intent.getStringExtra(TelephonyManager.EXTRA_STATE), number == null ? "" : number, iw);
            }
        }, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }
    public void StopListening() {
        if (receiver != null) BA.applicationContext.unregisterReceiver(receiver);
        receiver = null;
    }
}
