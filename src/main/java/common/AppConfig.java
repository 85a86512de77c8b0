package common;

import android.content.Context;

import com.csxh.word.R;

import util.KoinHolder;

/** The app's project settings (project.properties) and its name. */
public final class AppConfig {
    public static final String projectId = KoinHolder.koin().getProperty("projectId");
    public static final String appClient = KoinHolder.koin().getProperty("appClient");
    public static final String appName = ((Context) KoinHolder.koin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null)).getString(R.string.app_name);

    private AppConfig() {
    }
}
