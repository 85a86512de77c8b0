package app.common;

import util.KoinHolder;

/** The backend's web pages: base URL (setting baseUrl) and the VIP service agreement under it. */
public final class WebUrls {
    public static final String baseUrl = KoinHolder.koin().getProperty("baseUrl");
    public static final String vipAgreementPath = "vip_agreement.html";

    private WebUrls() {
    }
}
