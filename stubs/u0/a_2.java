// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): its RPC client, under the name the code uses.
// No Alipay RPC is reachable here, so both services stay null until a caller sets them.
package u0;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class a_2 {
    /** The last device-data report result. */
    public static volatile DataReportResult d;
    public BugTrackMessageService a;
    public DataReportService b;
}
