// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): the device-data report answer.
package com.alipay.tscenter.biz.rpc;

public final class DeviceReport {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String drmSwitchFirst;
    public String drmSwitchSecond;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String j;
    public String apseDegrade;
}
