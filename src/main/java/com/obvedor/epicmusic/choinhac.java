/*
 * Keeps one media player and one timer as static process globals; _process_globals creates both,
 * and main.initializeProcessGlobals calls it once per process.
 */
package com.obvedor.epicmusic;

public class choinhac {
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static String  _process_globals() throws Exception{
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayer1.Initialize();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
