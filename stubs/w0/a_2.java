// Stands in for the Alipay device-fingerprint SDK (com.alipay.tscenter, not served): the device-data report answer, under the name the code uses.
package w0;

public final class a_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
}
