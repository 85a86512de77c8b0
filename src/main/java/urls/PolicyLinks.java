package urls;

import org.koin.java.KoinJavaComponent;

/** The user agreement and privacy policy pages (settings serviceUrl and policyUrl of host.properties). */
public final class PolicyLinks {
    private PolicyLinks() {
    }

    public static String userAgreement() {
        return KoinJavaComponent.getKoin().getProperty("serviceUrl");
    }

    public static String privacyPolicy() {
        return KoinJavaComponent.getKoin().getProperty("policyUrl");
    }
}
