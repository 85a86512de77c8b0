package app.ui.action;

/** A choice's follow-up, e.g. what the privacy dialog runs after agree or disagree. */
public interface Action {
    void run();
}
