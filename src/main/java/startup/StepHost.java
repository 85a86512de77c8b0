package startup;

/** The screen that runs a start-up chain (MainActivity); the dialog steps show their dialogs over it. */
public interface StepHost {
}
