// Stand-in for Basic4android's runtime: wraps android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

public class MediaPlayerWrapper extends anywheresoftware.b4a.AbsObjectWrapper<MediaPlayer> {
    public void Initialize() { setObject(new MediaPlayer()); }
    public boolean IsPlaying() { return getObject().isPlaying(); }
    public void Pause() { getObject().pause(); }
}
