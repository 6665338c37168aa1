package com.syterix.umi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's io work on one background thread that tests can wait for, and its timed work on
 * a TestScheduler that only moves when a test advances it.
 */
public final class RxRule extends ExternalResource {
    public final TestScheduler computation = new TestScheduler();
    private ExecutorService mIo;

    @Override
    protected void before() {
        mIo = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(mIo));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        mIo.shutdownNow();
    }

    /** Runs a call on the io thread, since Room refuses the main one. */
    public <T> T io(Callable<T> callable) throws Exception {
        return mIo.submit(callable).get();
    }

    /** Lets io work and the main-thread results it posts run until both are quiet. */
    public void flush() throws Exception {
        for (int i = 0; i < 6; i++) {
            io(() -> null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
