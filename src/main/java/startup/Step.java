package startup;

/** One step of the start-up chain: it runs only when canRun() says so, and moves the chain on when done. */
public interface Step {
    boolean canRun();

    void run(StepChain chain);
}
