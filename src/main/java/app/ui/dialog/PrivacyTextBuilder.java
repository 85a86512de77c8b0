/*
 * Builds the short link line shown beside the consent controls. The two URLs are read from Koin
 * properties when an instance is created, and buildAgreementText joins fixed text with one
 * SpanFormatter piece per title. Each title is given a LinkSpan coloured with primaryColor from
 * the context passed in.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import app.common.LinkSpan;

import com.csxh.word.R;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import text.SpanFormatter;

public final class PrivacyTextBuilder implements KoinComponent {
    /**
     * Read once per instance, during field initialization; a property changed after that is not
     * seen by this builder.
     */
    public final String policyUrl = (String) KoinJavaComponent.getKoin().getProperty("policyUrl");
    public final String serviceUrl = (String) KoinJavaComponent.getKoin().getProperty("serviceUrl");

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    /**
     * With strict false the result is "查看完整版《服务协议》及《隐私政策》". With strict true the leading "查看完整版" is left
     * out. Each bracketed title carries its own link span.
     */
    public final SpannedString buildAgreementText(Context context, boolean strict) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The prefix is the only part that depends on strict; both titles and the joining
        // character are always appended.
        if (!strict) {
            spannableStringBuilder.append((CharSequence) "查看完整版");
        }
        Object[] objArr = new Object[1];
        // The colour is resolved from the caller's context on every call, so two calls with
        // different contexts can colour the links differently.
        objArr[0] = new LinkSpan(this.serviceUrl, context.getColor(R.color.primaryColor), "服务协议");

        spannableStringBuilder.append(SpanFormatter.format("《服务协议》", objArr));
        spannableStringBuilder.append((CharSequence) "及");
        Object[] objArr2 = new Object[1];
        objArr2[0] = new LinkSpan(this.policyUrl, context.getColor(R.color.primaryColor), "隐私政策");

        spannableStringBuilder.append(SpanFormatter.format("《隐私政策》", objArr2));
        return new SpannedString(spannableStringBuilder);
    }
}
