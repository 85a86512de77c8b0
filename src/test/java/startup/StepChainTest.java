/*
 * Runs a chain of three steps, where each step records its name and calls next. The step that
 * cannot run is skipped without running, and the completion runs once, after the last step.
 */
package startup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StepChainTest {
    @Test
    public void skipsStepsThatCannotRunAndCompletesAfterTheLast() {
        List<String> ran = new ArrayList<>();
        StepChain chain = new StepChain(Arrays.asList(step("a", true, ran), step("b", false, ran), step("c", true, ran)),
                () -> { ran.add("done"); return null; });
        chain.current = (Step) chain.steps.get(0);
        chain.current.run(chain);
        assertEquals(Arrays.asList("a", "c", "done"), ran);
    }

    private static Step step(String name, boolean canRun, List<String> ran) {
        return new Step() {
            public boolean canRun() { return canRun; }
            public void run(StepChain chain) { ran.add(name); chain.next(); }
        };
    }
}
