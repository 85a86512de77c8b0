// Stands in for com.qq.e.ads.cfg.VideoOption (Tencent GDT/YLH ad SDK, not served): the video settings of a native ad;
// only the default one is built here.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
