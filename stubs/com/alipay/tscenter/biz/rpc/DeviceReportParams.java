// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): the device-data report parameters.
package com.alipay.tscenter.biz.rpc;

import java.util.Map;

public final class DeviceReportParams {
    public String os;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public String rpcVersion;
    public Map<String, ?> deviceData;
}
