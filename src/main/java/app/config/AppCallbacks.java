package app.config;

/** The app's hooks into the ad module's start-up; the defaults (DefaultAppCallbacks) add none. */
public interface AppCallbacks {
}
