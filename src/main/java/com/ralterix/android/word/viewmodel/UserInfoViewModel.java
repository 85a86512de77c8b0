/*
 * Gives callers a login gate and a user-info loader, both backed by Koin dependencies that are
 * resolved lazily on first use. `requireLogin` blocks the calling thread while it checks the login
 * state in `UserDataStore`. If the check does not give an explicit false, it opens
 * `LoginActivity`. `loadUserInfo` runs `UserInfoLoadTask` on the IO dispatcher from coroutine
 * code.
 */
package com.ralterix.android.word.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.datastore.UserDataStore;
import app.datastore.LoginStateCheck;

import app.imagefiles.KoinResolver;
import app.imagefiles.UserInfoLoadTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.ralterix.android.word.ui.mine.LoginActivity;

import org.koin.core.component.KoinComponent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.CoroutineLauncher;
import user.UserRepository;

public final class UserInfoViewModel extends ViewModel implements KoinComponent {

    public final Lazy preferencesLazy;

    public final Lazy userRepositoryLazy;

    public UserInfoViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Both lazies are resolved once, under a lock, on the first read.
        this.preferencesLazy = LazyKt.lazy(mode, new KoinResolver(this, 4));

        this.userRepositoryLazy = LazyKt.lazy(mode, new KoinResolver(this, 3));
    }

    public final boolean requireLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        UserDataStore state = (UserDataStore) this.preferencesLazy.getValue();

        LoginStateCheck block = new LoginStateCheck(state);
        // `runBlocking` holds the calling thread, which may be the main thread, until
        // `LoginStateCheck` finishes.
        Boolean needsLogin = (Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, block);

        // Only a non-null false result lets the caller go on; a true result or a null result both
        // fall through to the login screen.
        if (needsLogin != null && !needsLogin) {
            return true;
        }

        // Returning false after starting the login activity tells the caller to stop its action.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        return false;
    }

    /**
     * Switches to the IO dispatcher for `UserInfoLoadTask` and resumes the caller's continuation
     * with the block's result.
     */
    public final Object loadUserInfo(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new UserInfoLoadTask(this),
                continuation);
    }

    public final UserRepository getUserRepository() {
        return (UserRepository) this.userRepositoryLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
