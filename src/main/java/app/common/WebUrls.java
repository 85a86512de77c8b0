package app.common;

import org.koin.java.KoinJavaComponent;

/** The backend's web pages: base URL (setting baseUrl) and the VIP service agreement under it. */
public final class WebUrls {
    public static final String baseUrl = KoinJavaComponent.getKoin().getProperty("baseUrl");
    public static final String vipAgreementPath = "vip_agreement.html";

    private WebUrls() {
    }
}
