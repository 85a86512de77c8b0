/*
 * Each value is read once, when the class first loads, from the global Koin container, so Koin
 * must already be started with its properties and Android context by then.
 */
package common;

import android.content.Context;

import com.csxh.word.R;

import org.koin.java.KoinJavaComponent;

/** The app's project settings (project.properties) and its name. */
public final class AppConfig {
    public static final String projectId = KoinJavaComponent.getKoin().getProperty("projectId");
    public static final String appClient = KoinJavaComponent.getKoin().getProperty("appClient");
    /**
     * The name is resolved once through the Context held by Koin, so later configuration changes
     * do not update it.
     */
    public static final String appName = ((Context) KoinJavaComponent.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null)).getString(R.string.app_name);

    private AppConfig() {
    }
}
