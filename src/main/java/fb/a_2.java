package fb;

import org.koin.core.component.KoinComponent;

/** The code's name for KoinComponent. */
public interface a_2 extends KoinComponent {
}
