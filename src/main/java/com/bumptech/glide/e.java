package com.bumptech.glide;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIResHelper;

/** The project's attribute and pay-result helpers, under the name the code calls them by. */
public final class e {
    private e() {
    }

    /** A dimension attribute of the context's theme, in pixels. */
    public static int B(int attr, Context context) {
        return QMUIResHelper.getAttrDimen(context, attr);
    }

    /** The pay result handed back when the pay screen could not be opened: a failed payment. */
    public static String b() {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
