// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): the device-data report result.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
