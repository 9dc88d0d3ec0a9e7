/*
 * Pauses the music player in choinhac whenever the phone state changes, using an Android service
 * that listens for phone events. The nested receiver turns any broadcast into a start of this
 * service. onCreate builds the shared processBA once per process and raises service_create, which
 * binds _pe to phone-state events. Start intents reach the service_start handler, unwrapping a
 * forwarded broadcast first, and onDestroy stops the listener. _service_create relies on
 * _process_globals having already created _pe and _phonenumber; while they are still null it would
 * throw.
 */
package com.obvedor.epicmusic;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class phathiengoidien extends Service {

	/**
	 * Wraps the received broadcast in a new intent aimed at this service under the
	 * "b4a_internal_intent" extra, which handleStart later unwraps; a null broadcast still starts
	 * the service, just without the extra.
	 */
	public static class phathiengoidien_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, phathiengoidien.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _pe_phonestatechanged reaches the player through
     * it, so it must not be null while phone events are delivered.
     */
    static phathiengoidien mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return phathiengoidien.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
		// processBA is static, so later service instances in the same process skip this block and
		// only rebind the helper and service below.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.obvedor.epicmusic", "com.obvedor.epicmusic.phathiengoidien");
			try {
                // Any reflection failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.obvedor.epicmusic.phathiengoidien", processBA, _service);
		}
        BA.LogInfo("** Service (phathiengoidien) Create **");
        processBA.raiseEvent(null, "service_create");
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        handleStart(intent);
    // START_NOT_STICKY means the system does not recreate the service after killing it until
    // something starts it again.
    return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
   		   BA.LogInfo("** Service (phathiengoidien) Start **");
   		   java.lang.reflect.Method m = processBA.htSubs.get("service_start");
   		   if (m != null) {
               // The handler gets an IntentWrapper only if it declares a parameter; with a null
               // intent the wrapper is passed without an object set.
               if (m.getParameterTypes().length > 0) {
                   anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                   if (intent != null) {
                    // intents forwarded by the receiver carry the original intent as an extra
           			if (intent.hasExtra("b4a_internal_intent"))
            			iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
 			   }
               processBA.raiseEvent(null, "service_start", iw);
          
   			} else {
               processBA.raiseEvent(null, "service_start");
            }
   		   }
    }
	@Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (phathiengoidien) Destroy **");
		// The destroy event is raised before the service reference is cleared, so the handler,
		// which stops the phone listener, still runs with the service attached.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public static anywheresoftware.b4a.phone.PhoneEvents _pe = null;
public static anywheresoftware.b4a.phone.Phone.PhoneId _phonenumber = null;
public Common __c = null;
public httputils2service _httputils2service = null;
public com.obvedor.epicmusic.main _main;
public com.obvedor.epicmusic.choinhac _choinhac;
public com.obvedor.epicmusic.nghenhac _nghenhac;
public com.obvedor.epicmusic.xemvideo _xemvideo;
public com.obvedor.epicmusic.downloadservice _downloadservice;
public com.obvedor.epicmusic.taive _taive;
public com.obvedor.epicmusic.httputils2service_new _httputils2service_new;
public com.obvedor.epicmusic.equa _equa;
public com.obvedor.epicmusic.vh _vh;
// pauses playback when the phone state changes
public static String  _pe_phonestatechanged(String _state,String _incomingnumber,anywheresoftware.b4a.objects.IntentWrapper _recentcall) throws Exception{
// Both pausing and disabling timer1 happen only while playing, so any state change, ringing or
// otherwise, leaves a stopped player untouched.
if (mostCurrent._choinhac._mediaplayer1.IsPlaying()) { 
mostCurrent._choinhac._mediaplayer1.Pause();
mostCurrent._choinhac._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_phonenumber = new anywheresoftware.b4a.phone.Phone.PhoneId();
return "";
}
public static String  _service_create() throws Exception{
// The "PE" prefix routes phone-state events to the _pe_ subs such as _pe_phonestatechanged.
_pe.InitializeWithPhoneState(processBA,"PE",_phonenumber);
return "";
}
public static String  _service_destroy() throws Exception{
_pe.StopListening();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
