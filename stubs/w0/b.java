// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): the device-data report parameters, under the name the code uses.
package w0;

import java.util.Map;

public final class b {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e_3;
    public String i;
    public Map<String, ?> j;
}
