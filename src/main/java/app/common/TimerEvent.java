package app.common;

/** A state of the SMS-code resend countdown: Tick (seconds left) or Finished. */
public interface TimerEvent {
}
