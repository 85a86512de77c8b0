// Stands in for com.bykv.vk.openvk.api.proto.Caller (Pangle SDK's bridge interface, not served): GroMore's side of a
// loaded ad, told of the ad's events by number (1008 shown, 1009 clicked). The values argument is the SDK's ValueSet.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int id, Object values, Class<T> type);
}
