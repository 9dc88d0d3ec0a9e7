// Stand-in for Basic4android's runtime Timer: this app only switches it on and off.
package anywheresoftware.b4a.objects;

public class Timer {
    private boolean enabled;

    public boolean getEnabled() { return enabled; }
    /**
     * Enabling schedules nothing here and never raises Tick, unlike B4A's Timer.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
