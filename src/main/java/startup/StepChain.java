package startup;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The start-up steps in order. The screen starts the first step that can run; each step calls next()
 * when it is done, which runs the following step that can run, or onComplete after the last one.
 */
public final class StepChain {
    public final List steps;
    public Step current;
    private final Function0<?> onComplete;

    public StepChain(List steps, Function0<?> onComplete) {
        this.steps = steps;
        this.onComplete = onComplete;
    }

    public void next() {
        int from = current == null ? steps.size() : steps.indexOf(current) + 1;
        for (int i = from; i < steps.size(); i++) {
            Step step = (Step) steps.get(i);
            if (step.canRun()) {
                current = step;
                step.run(this);
                return;
            }
        }
        current = null;
        onComplete.invoke();
    }
}
