package urls;

import util.KoinHolder;

/** The user agreement and privacy policy pages (settings serviceUrl and policyUrl of host.properties). */
public final class PolicyLinks {
    private PolicyLinks() {
    }

    public static String userAgreement() {
        return KoinHolder.koin().getProperty("serviceUrl");
    }

    public static String privacyPolicy() {
        return KoinHolder.koin().getProperty("policyUrl");
    }
}
