// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): its RPC client.
// No Alipay RPC is reachable here, so both services stay null until a caller sets them.
package com.alipay.tscenter.biz.rpc;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportRpcClient {
    /** The last device-data report result. */
    public static volatile DataReportResult lastResult;
    public BugTrackMessageService bugTrackService;
    public DataReportService dataReportService;
}
