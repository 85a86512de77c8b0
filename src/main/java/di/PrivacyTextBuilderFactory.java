/*
 * Resolves a PrivacyTextBuilder from the given component's Koin container each time it is invoked.
 * That definition is a factory, so every call returns a new builder.
 */
package di;

import app.ui.dialog.PrivacyTextBuilder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

/** Koin lookup for the privacy dialog (index 22): its PrivacyTextBuilder. */
public final class PrivacyTextBuilderFactory implements Function0<Object> {
    private final KoinComponent component;
    private final int index;

    public PrivacyTextBuilderFactory(KoinComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // No qualifier and no parameters are passed, so the lookup matches the plain type binding.
        return component.getKoin().get(JvmClassMappingKt.getKotlinClass(PrivacyTextBuilder.class), null, null);
    }
}
