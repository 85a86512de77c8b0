// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): its log-collect RPC.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
